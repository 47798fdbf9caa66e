/*
 * Binds a six-value ratio calculator screen to a RatioViewModel and runs its calculate and share
 * actions. A change to one of the model's observable fields reaches onFieldChange, which sets that
 * field's bit in dirtyFlags and asks for a rebind. executeBindings then snapshots and clears the
 * bits, re-reads only the affected fields, and writes only the views that depend on them. Seven
 * InverseBindingListeners copy edit box text back into the model, and each write marks that field
 * dirty again. CalculateClickListener checks the six inputs, then fills the model's result fields
 * and appends a RatioData row. ShareClickListener turns those results into text for ShareUtils;
 * both click listeners are attached only during a bind that has a non-null item.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.ShareUtils;
import app.ratio.calc.RatioData;
import app.ratio.calc.RatioRow;
import app.ratio.calc.RatioViewModel;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

/**
 * Extends StockDetailBinding2, which supplies mItem and the views passed to its constructor
 * (nameText, codeText, priceText, changeText, buyButton and toolbar are among them) and is used
 * here without being declared.
 */
public class StockCalcBinding extends StockDetailBinding2 {

    /**
     * Maps the three views that carry ids to slots 43, 44 and 45 of the bindings array. The
     * private constructor hands those slots to the base class as the view, topLayout and line
     * views. mapBindings fills the remaining slots from view tags, which the constructor then
     * clears.
     */
    @Nullable
    public static final SparseIntArray viewIdTags = new SparseIntArray();

    static {
        viewIdTags.put(R.id.view, 43);
        viewIdTags.put(R.id.topLayout, 44);
        viewIdTags.put(R.id.line, 45);
    }

    /**
     * Created on the first bind that has a non-null item and reused after that; each such bind
     * points its value at the current model.
     */
    public CalculateClickListener calculateListener;
    /**
     * Two-way path for nameInput. After each text change, the box's current text goes into the
     * model's fifthInput. That fires onFieldChange case 9 and a rebind, which refreshes nameLabel,
     * nameDetailLabel and totalLabel from the same text.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            RatioViewModel model = mItem;
            // A null item or a null field drops the edit; the text stays only in the edit box
            // until the next bind overwrites it.
            if (model != null) {
                ObservableField<String> field = model.fifthInput;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Two-way path for ratioInput into sixthInput (local id 11). Its rebind refreshes
     * companyLabel, totalLabel and rateDetailLabel, each of which includes sixthInput.
     */
    public InverseBindingListener ratioWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ratioInput);
            RatioViewModel model = mItem;
            if (model != null) {
                ObservableField<String> field = model.sixthInput;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies priceInput text into the model's errorMessage field (local id 0). ShareClickListener
     * refuses to share while that field is empty, and it uses the field as the first line of the
     * shared text.
     */
    public InverseBindingListener noteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(priceInput);
            RatioViewModel model = mItem;
            if (model != null) {
                ObservableField<String> field = model.errorMessage;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies priceRatioInput text into firstInput (local id 8). The rebind updates tickerLabel and
     * tickerDetailLabel, and also resultLabel and rateDetailLabel, which begin with firstInput.
     */
    public InverseBindingListener firstValueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(priceRatioInput);
            RatioViewModel model = mItem;
            if (model != null) {
                ObservableField<String> field = model.firstInput;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies ratioInputTwo text into secondInput (local id 15), which feeds firstRatioLabel,
     * resultLabel and summaryLabel.
     */
    public InverseBindingListener secondValueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ratioInputTwo);
            RatioViewModel model = mItem;
            if (model != null) {
                ObservableField<String> field = model.secondInput;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies ratioInputThree text into thirdInput (local id 20), which feeds secondRatioLabel,
     * summaryLabel and detailLabel.
     */
    public InverseBindingListener thirdValueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ratioInputThree);
            RatioViewModel model = mItem;
            if (model != null) {
                ObservableField<String> field = model.thirdInput;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies ratioInputFour text into fourthInput (local id 3), which feeds thirdRatioLabel,
     * detailLabel and nameDetailLabel.
     */
    public InverseBindingListener fourthValueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ratioInputFour);
            RatioViewModel model = mItem;
            if (model != null) {
                ObservableField<String> field = model.fourthInput;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    // Bits 0-20: the item's observable fields, bit 21: the item itself, bit 22: full rebind
    public long dirtyFlags = -1L;
    /**
     * Root of the layout, held in slot 0 of the bindings array.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Shows fifthInput, writes back to it through nameWatcher, and takes abbreviation as its hint.
     */
    @NonNull
    public final CustomEditText nameInput;
    /**
     * Shows sixthInput, writes back to it through ratioWatcher, and takes abbreviation as its
     * hint.
     */
    @NonNull
    public final CustomEditText ratioInput;
    /**
     * Receives calculateListener; the listener is null whenever the last full or item bind had no
     * model.
     */
    @NonNull
    public final CustomButton calculateButton;
    /**
     * One of the four cards whose visibility follows resultsShown, along with secondaryCard,
     * tertiaryCard and quaternaryCard.
     */
    @NonNull
    public final CardView primaryCard;
    /**
     * Shows abbreviation as its text.
     */
    @NonNull
    public final CustomTextView headerLabel;
    /**
     * Shows firstInput, as does tickerDetailLabel.
     */
    @NonNull
    public final CustomTextView tickerLabel;
    /**
     * Shows secondInput; secondRatioLabel and thirdRatioLabel show thirdInput and fourthInput in
     * the same way.
     */
    @NonNull
    public final CustomTextView firstRatioLabel;
    @NonNull
    public final CustomTextView secondRatioLabel;
    @NonNull
    public final CustomTextView thirdRatioLabel;
    @NonNull
    public final CustomTextView nameLabel;
    @NonNull
    public final CustomTextView subtitleLabel;
    @NonNull
    public final CustomTextView companyLabel;
    @NonNull
    public final CardView secondaryCard;
    /**
     * Shows firstInput and secondInput joined by " - ". Summary, detail, nameDetail, total and
     * rateDetail labels are built the same way for the other pairs.
     */
    @NonNull
    public final CustomTextView resultLabel;
    /**
     * Shows firstResult followed by "%"; the change, percent, sharePercent, fifthResult and
     * yearRate labels do the same for results two to six.
     */
    @NonNull
    public final CustomTextView fourthRatioLabel;
    @NonNull
    public final CustomTextView summaryLabel;
    @NonNull
    public final CustomTextView changeLabel;
    @NonNull
    public final CustomTextView detailLabel;
    @NonNull
    public final CustomTextView percentLabel;
    @NonNull
    public final CustomTextView nameDetailLabel;
    @NonNull
    public final CustomTextView sharePercentLabel;
    @NonNull
    public final CustomTextView totalLabel;
    @NonNull
    public final CustomTextView fifthResultLabel;
    @NonNull
    public final CustomTextView rateDetailLabel;
    @NonNull
    public final CustomTextView yearRateLabel;
    @NonNull
    public final CardView tertiaryCard;
    @NonNull
    public final CustomTextView tickerDetailLabel;
    /**
     * Shows seventhResult, the formatted six-value average; averageDetailLabel shows eighthResult,
     * the comparison text.
     */
    @NonNull
    public final CustomTextView averageLabel;
    @NonNull
    public final CustomTextView averageDetailLabel;
    @NonNull
    public final CardView quaternaryCard;
    /**
     * Two-way bound to errorMessage through noteWatcher; no hint is set on it.
     */
    @NonNull
    public final CustomEditText priceInput;
    /**
     * Shows ratioName.
     */
    @NonNull
    public final CustomTextView priceLabel;
    /**
     * Two-way bound to firstInput; ratioInputTwo, ratioInputThree and ratioInputFour are bound to
     * the second, third and fourth inputs. All four take abbreviation as their hint.
     */
    @NonNull
    public final CustomEditText priceRatioInput;
    @NonNull
    public final CustomEditText ratioInputTwo;
    @NonNull
    public final CustomEditText ratioInputThree;
    @NonNull
    public final CustomEditText ratioInputFour;
    /**
     * Attached to buyButton; like calculateListener, it is created once and only has its value
     * replaced on later binds.
     */
    public ShareClickListener shareListener;

    /**
     * Collects the layout's 46 views from root into an array with mapBindings, using viewIdTags
     * for the views that carry ids, and passes the array to the private constructor.
     */
    public StockCalcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdTags));
    }

    private StockCalcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 21 is the number of local observable ids, matching cases 0 to 20 in onFieldChange. The
        // remaining arguments are views that the base class keeps, including slots 43 to 45 from
        // viewIdTags.
        super(bindingComponent, root, 21, (CustomTextView) bindings[37], (CustomTextView) bindings[35], (View) bindings[45], (CustomTextView) bindings[4], (CustomTextView) bindings[3], (CustomButton) bindings[42], (Toolbar) bindings[1], (LinearLayout) bindings[44], (View) bindings[43]);

        // Clears the mapping tags on every bound view, base class views included, now that each
        // one is held in a field.
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (CustomEditText) bindings[10];
        this.nameInput.setTag(null);
        this.ratioInput = (CustomEditText) bindings[11];
        this.ratioInput.setTag(null);
        this.calculateButton = (CustomButton) bindings[12];
        this.calculateButton.setTag(null);
        this.primaryCard = (CardView) bindings[13];
        this.primaryCard.setTag(null);
        this.headerLabel = (CustomTextView) bindings[14];
        this.headerLabel.setTag(null);
        this.tickerLabel = (CustomTextView) bindings[15];
        this.tickerLabel.setTag(null);
        this.firstRatioLabel = (CustomTextView) bindings[16];
        this.firstRatioLabel.setTag(null);
        this.secondRatioLabel = (CustomTextView) bindings[17];
        this.secondRatioLabel.setTag(null);
        this.thirdRatioLabel = (CustomTextView) bindings[18];
        this.thirdRatioLabel.setTag(null);
        this.nameLabel = (CustomTextView) bindings[19];
        this.nameLabel.setTag(null);
        this.subtitleLabel = (CustomTextView) bindings[2];
        this.subtitleLabel.setTag(null);
        this.companyLabel = (CustomTextView) bindings[20];
        this.companyLabel.setTag(null);
        this.secondaryCard = (CardView) bindings[21];
        this.secondaryCard.setTag(null);
        this.resultLabel = (CustomTextView) bindings[22];
        this.resultLabel.setTag(null);
        this.fourthRatioLabel = (CustomTextView) bindings[23];
        this.fourthRatioLabel.setTag(null);
        this.summaryLabel = (CustomTextView) bindings[24];
        this.summaryLabel.setTag(null);
        this.changeLabel = (CustomTextView) bindings[25];
        this.changeLabel.setTag(null);
        this.detailLabel = (CustomTextView) bindings[26];
        this.detailLabel.setTag(null);
        this.percentLabel = (CustomTextView) bindings[27];
        this.percentLabel.setTag(null);
        this.nameDetailLabel = (CustomTextView) bindings[28];
        this.nameDetailLabel.setTag(null);
        this.sharePercentLabel = (CustomTextView) bindings[29];
        this.sharePercentLabel.setTag(null);
        this.totalLabel = (CustomTextView) bindings[30];
        this.totalLabel.setTag(null);
        this.fifthResultLabel = (CustomTextView) bindings[31];
        this.fifthResultLabel.setTag(null);
        this.rateDetailLabel = (CustomTextView) bindings[32];
        this.rateDetailLabel.setTag(null);
        this.yearRateLabel = (CustomTextView) bindings[33];
        this.yearRateLabel.setTag(null);
        this.tertiaryCard = (CardView) bindings[34];
        this.tertiaryCard.setTag(null);
        this.tickerDetailLabel = (CustomTextView) bindings[36];
        this.tickerDetailLabel.setTag(null);
        this.averageLabel = (CustomTextView) bindings[38];
        this.averageLabel.setTag(null);
        this.averageDetailLabel = (CustomTextView) bindings[39];
        this.averageDetailLabel.setTag(null);
        this.quaternaryCard = (CardView) bindings[40];
        this.quaternaryCard.setTag(null);
        this.priceInput = (CustomEditText) bindings[41];
        this.priceInput.setTag(null);
        this.priceLabel = (CustomTextView) bindings[5];
        this.priceLabel.setTag(null);
        this.priceRatioInput = (CustomEditText) bindings[6];
        this.priceRatioInput.setTag(null);
        this.ratioInputTwo = (CustomEditText) bindings[7];
        this.ratioInputTwo.setTag(null);
        this.ratioInputThree = (CustomEditText) bindings[8];
        this.ratioInputThree.setTag(null);
        this.ratioInputFour = (CustomEditText) bindings[9];
        this.ratioInputFour.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.buyButton.setTag(null);
        this.toolbar.setTag(null);

        // Ties root to this binding, so the binding can later be found from the view.
        setRootTag(root);

        // Replaces the initial all-ones dirtyFlags with only the full-rebind bit and schedules the
        // first pass. That pass is what attaches the text watchers and sets the toolbar
        // background.
        invalidateAll();
    }

    /**
     * Works in two phases. First it reads every model field whose own bit, or the bit of a field
     * it is combined with, is set, and registers each one for change callbacks. Then it writes
     * only the views whose sources matched. The item bit 0x200000 and the full bit 0x400000 are
     * part of every mask, so a new item or invalidateAll refreshes all views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the same lock the change handlers use. A field that
        // changes while views are being written therefore sets a fresh bit for the next pass and
        // is not cleared by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RatioViewModel model = this.mItem;
        String thirdInput;
        String fifthInput;
        String secondInput;
        String sixthInput;
        String title;
        String averageLabelText;
        String fifthToSixth;
        String fourthResultPercent;
        String thirdResultPercent;
        String thirdToFourth;
        String secondResultPercent;
        String firstResultPercent;
        String firstToSecond;
        String numeratorLabel;
        String errorMessage;
        String fifthResultPercent;
        String fourthToFifth;
        String ratioName;
        String firstToSixth;
        String fourthInput;
        String sixthResultPercent;
        int visibilityCards;
        String seventhResult;
        String eighthResult;
        String denominatorLabel;
        CalculateClickListener calculateListener;
        String secondToThird;
        ShareClickListener shareListener;
        String abbreviation;
        String currentLabelText;
        String firstInput;
        // 0x7fffff covers bits 0 to 22. When none of them is set, every value stays null or 0, and
        // the writes below find no matching bits either.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            if ((dirtyFlags & 0x600001L) != 0L) {
                // updateRegistration files errorMessage under local id 0, so a later set on it
                // reaches onChangeItemErrorMessage. With a null model, null is passed in the
                // field's place.
                ObservableField<String> errorMessageField = model != null ? model.errorMessage : null;
                updateRegistration(0, errorMessageField);
                errorMessage = errorMessageField != null ? errorMessageField.get() : null;
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                // Bit 1 covers fourthResult, which is shown with a trailing "%" in
                // sharePercentLabel.
                ObservableField<String> fourthResultField = model != null ? model.fourthResult : null;
                updateRegistration(1, fourthResultField);
                fourthResultPercent = StringUtils.concatTwo(fourthResultField != null ? fourthResultField.get() : null, "%");
            } else {
                fourthResultPercent = null;
            }
            // The four result cards depend only on resultsShown (bit 2), besides the item and
            // full-rebind bits.
            long visibilityFlags = dirtyFlags & 0x600004L;
            if (visibilityFlags != 0L) {
                ObservableBoolean resultsShownField = model != null ? model.resultsShown : null;
                updateRegistration(2, resultsShownField);
                boolean resultsShown = resultsShownField != null ? resultsShownField.get() : false;
                // Bits 23 and 24 are set only in the local copy and lie outside every mask tested
                // below.
                if (visibilityFlags != 0L) {
                    dirtyFlags |= resultsShown ? 0x1000000L : 0x800000L;
                }
                // The cards show only while resultsShown is true, and a null model or null field
                // counts as false.
                visibilityCards = resultsShown ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never written to the cards, because the visibility writes below need
                // the same 0x600004 bits that were just found clear.
                visibilityCards = 0;
            }
            String fourthInputDash;
            // fourthInput is read when it changes, and also when fifthInput (bit 9) or thirdInput
            // (bit 20) changes. It is joined with fifthInput in nameDetailLabel and with
            // thirdInput in detailLabel.
            if ((dirtyFlags & 0x700208L) != 0L) {
                ObservableField<String> fourthInputField = model != null ? model.fourthInput : null;
                updateRegistration(3, fourthInputField);
                fourthInput = fourthInputField != null ? fourthInputField.get() : null;
                // The dash-suffixed form is needed only for fourthToFifth, so only bits 3 and 9
                // (plus item and full) build it.
                if ((dirtyFlags & 0x600208L) != 0L) {
                    fourthInputDash = StringUtils.concatTwo(fourthInput, " - ");
                } else {
                    fourthInputDash = null;
                }
            } else {
                fourthInput = null;
                fourthInputDash = null;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                ObservableField<String> ratioNameField = model != null ? model.ratioName : null;
                updateRegistration(4, ratioNameField);
                ratioName = ratioNameField != null ? ratioNameField.get() : null;
            } else {
                ratioName = null;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                ObservableField<String> titleField = model != null ? model.title : null;
                updateRegistration(5, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                // First through sixth results each take a "%" suffix through concatTwo. Results
                // seven and eight are used bare.
                ObservableField<String> firstResultField = model != null ? model.firstResult : null;
                updateRegistration(6, firstResultField);
                firstResultPercent = StringUtils.concatTwo(firstResultField != null ? firstResultField.get() : null, "%");
            } else {
                firstResultPercent = null;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                ObservableField<String> fifthResultField = model != null ? model.fifthResult : null;
                updateRegistration(7, fifthResultField);
                fifthResultPercent = StringUtils.concatTwo(fifthResultField != null ? fifthResultField.get() : null, "%");
            } else {
                fifthResultPercent = null;
            }
            String firstInputDash;
            // firstInput is re-read when sixthInput (bit 11) or secondInput (bit 15) changes,
            // because firstInputDash starts both rateDetailLabel and resultLabel. For example, a
            // change to secondInput alone sets 0x8000. That matches here and in the secondInput
            // and thirdInput blocks, so only resultLabel, summaryLabel, firstRatioLabel,
            // ratioInputTwo and the unchanged firstInput views are rewritten.
            if ((dirtyFlags & 0x608900L) != 0L) {
                ObservableField<String> firstInputField = model != null ? model.firstInput : null;
                updateRegistration(8, firstInputField);
                firstInput = firstInputField != null ? firstInputField.get() : null;
                firstInputDash = StringUtils.concatTwo(firstInput, " - ");
            } else {
                firstInput = null;
                firstInputDash = null;
            }
            String fifthInputDash;
            // fifthInput is re-read when fourthInput (bit 3) or sixthInput (bit 11) changes.
            // fourthToFifth and fifthInputDash are then built only under the narrower masks of the
            // pairs that use them.
            if ((dirtyFlags & 0x600a08L) != 0L) {
                ObservableField<String> fifthInputField = model != null ? model.fifthInput : null;
                updateRegistration(9, fifthInputField);
                fifthInput = fifthInputField != null ? fifthInputField.get() : null;
                fourthToFifth = (dirtyFlags & 0x600208L) != 0L ? StringUtils.concatTwo(fourthInputDash, fifthInput) : null;
                fifthInputDash = (dirtyFlags & 0x600a00L) != 0L ? StringUtils.concatTwo(fifthInput, " - ") : null;
            } else {
                fifthInputDash = null;
                fourthToFifth = null;
                fifthInput = null;
            }
            if ((dirtyFlags & 0x600400L) != 0L) {
                // abbreviation builds two label texts, each through two concatTwo calls: "6 Year
                // Average " plus abbreviation plus ": " for nameText, and "Current " plus
                // abbreviation plus ": " for codeText.
                ObservableField<String> abbreviationField = model != null ? model.abbreviation : null;
                updateRegistration(10, abbreviationField);
                abbreviation = abbreviationField != null ? abbreviationField.get() : null;
                String averageTitle = StringUtils.concatTwo("6 Year Average ", abbreviation);
                String currentTitle = StringUtils.concatTwo("Current ", abbreviation);
                averageLabelText = StringUtils.concatTwo(averageTitle, ": ");
                currentLabelText = StringUtils.concatTwo(currentTitle, ": ");
            } else {
                abbreviation = null;
                averageLabelText = null;
                currentLabelText = null;
            }
            if ((dirtyFlags & 0x600b00L) != 0L) {
                // sixthInput ends two pairs: fifthToSixth (bits 9 and 11) for totalLabel, and
                // firstToSixth (bits 8 and 11) for rateDetailLabel.
                ObservableField<String> sixthInputField = model != null ? model.sixthInput : null;
                updateRegistration(11, sixthInputField);
                sixthInput = sixthInputField != null ? sixthInputField.get() : null;
                if ((dirtyFlags & 0x600a00L) != 0L) {
                    fifthToSixth = StringUtils.concatTwo(fifthInputDash, sixthInput);
                } else {
                    fifthToSixth = null;
                }
                if ((dirtyFlags & 0x600900L) != 0L) {
                    firstToSixth = StringUtils.concatTwo(firstInputDash, sixthInput);
                } else {
                    firstToSixth = null;
                }
            } else {
                fifthToSixth = null;
                sixthInput = null;
                firstToSixth = null;
            }
            // Listeners are prepared only when the item or full bit is set and a model exists. In
            // every other pass they stay null, but the click-listener write below runs under the
            // same bits, so a null model clears both buttons' listeners.
            if ((dirtyFlags & 0x600000L) != 0L && model != null) {
                shareListener = this.shareListener;
                if (shareListener == null) {
                    shareListener = new ShareClickListener();
                    this.shareListener = shareListener;
                }
                // Keeping one listener object per binding means each button keeps the same
                // listener instance across binds, with only the model reference changing.
                shareListener.value = model;
                calculateListener = this.calculateListener;
                if (calculateListener == null) {
                    calculateListener = new CalculateClickListener();
                    this.calculateListener = calculateListener;
                }
                calculateListener.value = model;
            } else {
                shareListener = null;
                calculateListener = null;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                ObservableField<String> secondResultField = model != null ? model.secondResult : null;
                updateRegistration(12, secondResultField);
                secondResultPercent = StringUtils.concatTwo(secondResultField != null ? secondResultField.get() : null, "%");
            } else {
                secondResultPercent = null;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                ObservableField<String> sixthResultField = model != null ? model.sixthResult : null;
                updateRegistration(13, sixthResultField);
                sixthResultPercent = StringUtils.concatTwo(sixthResultField != null ? sixthResultField.get() : null, "%");
            } else {
                sixthResultPercent = null;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                ObservableField<String> denominatorLabelField = model != null ? model.denominatorLabel : null;
                updateRegistration(14, denominatorLabelField);
                denominatorLabel = denominatorLabelField != null ? denominatorLabelField.get() : null;
            } else {
                denominatorLabel = null;
            }
            String secondInputDash;
            // secondInput is re-read when firstInput (bit 8) or thirdInput (bit 20) changes, since
            // it closes resultLabel and opens summaryLabel.
            if ((dirtyFlags & 0x708100L) != 0L) {
                ObservableField<String> secondInputField = model != null ? model.secondInput : null;
                updateRegistration(15, secondInputField);
                secondInput = secondInputField != null ? secondInputField.get() : null;
                if ((dirtyFlags & 0x608100L) != 0L) {
                    firstToSecond = StringUtils.concatTwo(firstInputDash, secondInput);
                } else {
                    firstToSecond = null;
                }
                secondInputDash = (dirtyFlags & 0x708000L) != 0L ? StringUtils.concatTwo(secondInput, " - ") : null;
            } else {
                secondInputDash = null;
                firstToSecond = null;
                secondInput = null;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                ObservableField<String> eighthResultField = model != null ? model.eighthResult : null;
                updateRegistration(16, eighthResultField);
                eighthResult = eighthResultField != null ? eighthResultField.get() : null;
            } else {
                eighthResult = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                ObservableField<String> numeratorLabelField = model != null ? model.numeratorLabel : null;
                updateRegistration(17, numeratorLabelField);
                numeratorLabel = numeratorLabelField != null ? numeratorLabelField.get() : null;
            } else {
                numeratorLabel = null;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                ObservableField<String> seventhResultField = model != null ? model.seventhResult : null;
                updateRegistration(18, seventhResultField);
                seventhResult = seventhResultField != null ? seventhResultField.get() : null;
            } else {
                seventhResult = null;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                ObservableField<String> thirdResultField = model != null ? model.thirdResult : null;
                updateRegistration(19, thirdResultField);
                thirdResultPercent = StringUtils.concatTwo(thirdResultField != null ? thirdResultField.get() : null, "%");
            } else {
                thirdResultPercent = null;
            }
            if ((dirtyFlags & 0x708008L) != 0L) {
                // thirdInput is re-read when fourthInput (bit 3) or secondInput (bit 15) changes.
                // thirdToFourth nests two concatTwo calls: thirdInput with " - ", then that with
                // fourthInput.
                ObservableField<String> thirdInputField = model != null ? model.thirdInput : null;
                updateRegistration(20, thirdInputField);
                thirdInput = thirdInputField != null ? thirdInputField.get() : null;
                thirdToFourth = (dirtyFlags & 0x700008L) != 0L ? StringUtils.concatTwo(StringUtils.concatTwo(thirdInput, " - "), fourthInput) : null;
                secondToThird = (dirtyFlags & 0x708000L) != 0L ? StringUtils.concatTwo(secondInputDash, thirdInput) : null;
            } else {
                thirdInput = null;
                secondToThird = null;
                thirdToFourth = null;
            }
        } else {
            thirdInput = null;
            fifthInput = null;
            secondInput = null;
            sixthInput = null;
            title = null;
            averageLabelText = null;
            fifthToSixth = null;
            fourthResultPercent = null;
            thirdResultPercent = null;
            thirdToFourth = null;
            secondResultPercent = null;
            firstResultPercent = null;
            firstToSecond = null;
            numeratorLabel = null;
            errorMessage = null;
            fifthResultPercent = null;
            fourthToFifth = null;
            ratioName = null;
            firstToSixth = null;
            fourthInput = null;
            sixthResultPercent = null;
            visibilityCards = 0;
            seventhResult = null;
            eighthResult = null;
            denominatorLabel = null;
            calculateListener = null;
            secondToThird = null;
            shareListener = null;
            abbreviation = null;
            currentLabelText = null;
            firstInput = null;
        }
        // Only the full-rebind bit from invalidateAll is kept here, so the toolbar colour is
        // parsed only on those passes.
        long initialFlags = dirtyFlags & 0x400000L;
        int backgroundColor = initialFlags != 0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // abbreviation reaches two base class labels, headerLabel, and the hint of all six numeric
        // edit boxes.
        if ((dirtyFlags & 0x600400L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, averageLabelText);
            TextViewBindingAdapter.setText(this.codeText, currentLabelText);
            this.nameInput.setHint(abbreviation);
            this.ratioInput.setHint(abbreviation);
            TextViewBindingAdapter.setText(this.headerLabel, abbreviation);
            this.priceRatioInput.setHint(abbreviation);
            this.ratioInputTwo.setHint(abbreviation);
            this.ratioInputThree.setHint(abbreviation);
            this.ratioInputFour.setHint(abbreviation);
        }
        // Pushes fifthInput back into nameInput. TextViewBindingAdapter.setText leaves a view
        // alone when its text already matches, so the write made by the box's own watcher does not
        // re-edit the box.
        if ((dirtyFlags & 0x600200L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, fifthInput);
            TextViewBindingAdapter.setText(this.nameLabel, fifthInput);
        }
        if (initialFlags != 0L) {
            // Watchers are attached only on full rebinds, which follow construction and any later
            // invalidateAll. setTextWatcher replaces the watcher it attached before, so repeated
            // full rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ratioInput, null, null, null, this.ratioWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, this.noteWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priceRatioInput, null, null, null, this.firstValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ratioInputTwo, null, null, null, this.secondValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ratioInputThree, null, null, null, this.thirdValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ratioInputFour, null, null, null, this.fourthValueWatcher);
            // The toolbar background comes from StatusBarHelper.statusBarBackground, passed
            // through AppUtils.parseColorOrDefault and wrapped as a colour drawable.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            TextViewBindingAdapter.setText(this.ratioInput, sixthInput);
            TextViewBindingAdapter.setText(this.companyLabel, sixthInput);
        }
        if ((dirtyFlags & 0x600000L) != 0L) {
            // Both listeners are set, or both are cleared, under the same item and full bits.
            this.calculateButton.setOnClickListener(calculateListener);
            this.buyButton.setOnClickListener(shareListener);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            // All four cards share the single visibility value taken from resultsShown: VISIBLE
            // when true, GONE when false or when the model or field is null.
            this.primaryCard.setVisibility(visibilityCards);
            this.secondaryCard.setVisibility(visibilityCards);
            this.tertiaryCard.setVisibility(visibilityCards);
            this.quaternaryCard.setVisibility(visibilityCards);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            // firstInput fills two labels and the priceRatioInput box. The box write is skipped
            // when the text is unchanged.
            TextViewBindingAdapter.setText(this.tickerLabel, firstInput);
            TextViewBindingAdapter.setText(this.tickerDetailLabel, firstInput);
            TextViewBindingAdapter.setText(this.priceRatioInput, firstInput);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            TextViewBindingAdapter.setText(this.firstRatioLabel, secondInput);
            TextViewBindingAdapter.setText(this.ratioInputTwo, secondInput);
        }
        if ((dirtyFlags & 0x700000L) != 0L) {
            TextViewBindingAdapter.setText(this.secondRatioLabel, thirdInput);
            TextViewBindingAdapter.setText(this.ratioInputThree, thirdInput);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdRatioLabel, fourthInput);
            TextViewBindingAdapter.setText(this.ratioInputFour, fourthInput);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleLabel, title);
        }
        // resultLabel depends on both firstInput (bit 8) and secondInput (bit 15).
        if ((dirtyFlags & 0x608100L) != 0L) {
            TextViewBindingAdapter.setText(this.resultLabel, firstToSecond);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthRatioLabel, firstResultPercent);
        }
        // summaryLabel depends on secondInput and thirdInput, hence bits 15 and 20.
        if ((dirtyFlags & 0x708000L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryLabel, secondToThird);
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            TextViewBindingAdapter.setText(this.changeLabel, secondResultPercent);
        }
        if ((dirtyFlags & 0x700008L) != 0L) {
            TextViewBindingAdapter.setText(this.detailLabel, thirdToFourth);
        }
        if ((dirtyFlags & 0x680000L) != 0L) {
            TextViewBindingAdapter.setText(this.percentLabel, thirdResultPercent);
        }
        // nameDetailLabel pairs fourthInput and fifthInput, hence bits 3 and 9.
        if ((dirtyFlags & 0x600208L) != 0L) {
            TextViewBindingAdapter.setText(this.nameDetailLabel, fourthToFifth);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            TextViewBindingAdapter.setText(this.sharePercentLabel, fourthResultPercent);
        }
        // totalLabel pairs fifthInput and sixthInput, hence bits 9 and 11.
        if ((dirtyFlags & 0x600a00L) != 0L) {
            TextViewBindingAdapter.setText(this.totalLabel, fifthToSixth);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthResultLabel, fifthResultPercent);
        }
        // rateDetailLabel pairs firstInput and sixthInput, hence bits 8 and 11, matching the span
        // that sixthResult measures.
        if ((dirtyFlags & 0x600900L) != 0L) {
            TextViewBindingAdapter.setText(this.rateDetailLabel, firstToSixth);
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            TextViewBindingAdapter.setText(this.yearRateLabel, sixthResultPercent);
        }
        if ((dirtyFlags & 0x640000L) != 0L) {
            TextViewBindingAdapter.setText(this.averageLabel, seventhResult);
        }
        if ((dirtyFlags & 0x610000L) != 0L) {
            TextViewBindingAdapter.setText(this.averageDetailLabel, eighthResult);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            // errorMessage flows back into priceInput, the same box whose noteWatcher writes it.
            TextViewBindingAdapter.setText(this.priceInput, errorMessage);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            TextViewBindingAdapter.setText(this.priceLabel, ratioName);
        }
        if ((dirtyFlags & 0x604000L) != 0L) {
            // denominatorLabel and numeratorLabel fill the base class priceText and changeText
            // views.
            TextViewBindingAdapter.setText(this.priceText, denominatorLabel);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            TextViewBindingAdapter.setText(this.changeText, numeratorLabel);
        }
    }
    /**
     * Accepts only variable id 3, the id setItem also notifies; any other id returns false. A
     * value that is not a RatioViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((RatioViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x200000, so the rebind that follows reads the new item.
     * That bit re-reads and re-registers every field, which moves change callbacks onto the new
     * model's fields.
     */
    @Override
    public void setItem(@Nullable RatioViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x200000;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including changes recorded after the last executeBindings took
     * its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, leaving only the full-rebind bit. That bit is in every mask, so the
     * next pass refreshes all views and reattaches the watchers, listeners and toolbar background.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400000;
        }
        requestRebind();
    }

    /**
     * Routes a change callback by the local id given to updateRegistration, 0 to 20. An id outside
     * that range matches no case and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changeSet = false;
        switch (localFieldId) {
            case 0 :
                changeSet = onChangeItemErrorMessage((ObservableField<String>) observable, fieldId);
                break;
            case 1 :
                changeSet = onChangeItemFourthResult((ObservableField<String>) observable, fieldId);
                break;
            case 2 :
                changeSet = onChangeItemResultsShown((ObservableBoolean) observable, fieldId);
                break;
            case 3 :
                changeSet = onChangeItemFourthInput((ObservableField<String>) observable, fieldId);
                break;
            case 4 :
                changeSet = onChangeItemRatioName((ObservableField<String>) observable, fieldId);
                break;
            case 5 :
                changeSet = onChangeItemTitle((ObservableField<String>) observable, fieldId);
                break;
            case 6 :
                changeSet = onChangeItemFirstResult((ObservableField<String>) observable, fieldId);
                break;
            case 7 :
                changeSet = onChangeItemFifthResult((ObservableField<String>) observable, fieldId);
                break;
            case 8 :
                changeSet = onChangeItemFirstInput((ObservableField<String>) observable, fieldId);
                break;
            case 9 :
                changeSet = onChangeItemFifthInput((ObservableField<String>) observable, fieldId);
                break;
            case 10 :
                changeSet = onChangeItemAbbreviation((ObservableField<String>) observable, fieldId);
                break;
            case 11 :
                changeSet = onChangeItemSixthInput((ObservableField<String>) observable, fieldId);
                break;
            case 12 :
                changeSet = onChangeItemSecondResult((ObservableField<String>) observable, fieldId);
                break;
            case 13 :
                changeSet = onChangeItemSixthResult((ObservableField<String>) observable, fieldId);
                break;
            case 14 :
                changeSet = onChangeItemDenominatorLabel((ObservableField<String>) observable, fieldId);
                break;
            case 15 :
                changeSet = onChangeItemSecondInput((ObservableField<String>) observable, fieldId);
                break;
            case 16 :
                changeSet = onChangeItemEighthResult((ObservableField<String>) observable, fieldId);
                break;
            case 17 :
                changeSet = onChangeItemNumeratorLabel((ObservableField<String>) observable, fieldId);
                break;
            case 18 :
                changeSet = onChangeItemSeventhResult((ObservableField<String>) observable, fieldId);
                break;
            case 19 :
                changeSet = onChangeItemThirdResult((ObservableField<String>) observable, fieldId);
                break;
            case 20 :
                changeSet = onChangeItemThirdInput((ObservableField<String>) observable, fieldId);
                break;
        }
        return changeSet;
    }
    /**
     * Each onChangeItem handler sets bit 1 << localId, here 0x1, when fieldId is 0.
     * ObservableField and ObservableBoolean use id 0 when their own value changes. Returning false
     * for any other id asks for no rebind.
     */
    private boolean onChangeItemErrorMessage(ObservableField<String> ItemErrorMessage, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemFourthResult(ObservableField<String> ItemFourthResult, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Bit 0x4 alone, besides the item and full bits, decides the visibility of the four result
     * cards in the next pass.
     */
    private boolean onChangeItemResultsShown(ObservableBoolean ItemResultsShown, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemFourthInput(ObservableField<String> ItemFourthInput, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemRatioName(ObservableField<String> ItemRatioName, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemFirstResult(ObservableField<String> ItemFirstResult, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemFifthResult(ObservableField<String> ItemFifthResult, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Bit 0x100 is also in the masks that rebuild resultLabel and rateDetailLabel, since both
     * begin with firstInput.
     */
    private boolean onChangeItemFirstInput(ObservableField<String> ItemFirstInput, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemFifthInput(ObservableField<String> ItemFifthInput, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemAbbreviation(ObservableField<String> ItemAbbreviation, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemSixthInput(ObservableField<String> ItemSixthInput, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemSecondResult(ObservableField<String> ItemSecondResult, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemSixthResult(ObservableField<String> ItemSixthResult, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemDenominatorLabel(ObservableField<String> ItemDenominatorLabel, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Bit 0x8000 triggers re-reading firstInput and thirdInput as well, since secondInput sits
     * between them in two labels.
     */
    private boolean onChangeItemSecondInput(ObservableField<String> ItemSecondInput, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemEighthResult(ObservableField<String> ItemEighthResult, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemNumeratorLabel(ObservableField<String> ItemNumeratorLabel, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemSeventhResult(ObservableField<String> ItemSeventhResult, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeItemThirdResult(ObservableField<String> ItemThirdResult, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x100000 is bit 20, the highest field bit, directly below the item bit 0x200000.
     */
    private boolean onChangeItemThirdInput(ObservableField<String> ItemThirdInput, int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Click handler for calculateButton. value is the model set during binding, and each field it
     * reads is used without a null check.
     */
    public static class CalculateClickListener implements View.OnClickListener {
        public RatioViewModel value;

        @Override
        public void onClick(View view) {
            RatioViewModel model = this.value;
            // All six inputs must pass AppUtils.isDecimalNumber. If any fails, nothing in the
            // model changes and a long toast is shown instead.
            boolean firstValid = AppUtils.isDecimalNumber(model.firstInput.get());
            boolean secondValid = AppUtils.isDecimalNumber(model.secondInput.get());
            boolean thirdValid = AppUtils.isDecimalNumber(model.thirdInput.get());
            boolean fourthValid = AppUtils.isDecimalNumber(model.fourthInput.get());
            boolean fifthValid = AppUtils.isDecimalNumber(model.fifthInput.get());
            boolean sixthValid = AppUtils.isDecimalNumber(model.sixthInput.get());
            if (firstValid && secondValid && thirdValid && fourthValid && fifthValid && sixthValid) {
                // NumberParser.parseNumber runs only after every string has passed validation.
                double first = NumberParser.parseNumber(model.firstInput.get());
                double second = NumberParser.parseNumber(model.secondInput.get());
                double third = NumberParser.parseNumber(model.thirdInput.get());
                double fourth = NumberParser.parseNumber(model.fourthInput.get());
                double fifth = NumberParser.parseNumber(model.fifthInput.get());
                double sixth = NumberParser.parseNumber(model.sixthInput.get());
                // Average of the six yearly values, compared with the current one
                double average = (first + second + third + fourth + fifth + sixth) / 6.0;
                // Example: inputs 110, 100, 90, 80, 70 and 60 sum to 510, so the average is 85.0,
                // and seventhResult receives decimalFormat's text for 85.0.
                model.seventhResult.set(model.decimalFormat.format(average));
                // The comparison uses the unformatted average, not seventhResult. With first 110,
                // the builder holds "110.0 > ", because StringBuilder.append(double) prints the
                // double. That builder goes to appendAndSetField with seventhResult's text and the
                // eighthResult field.
                if (first > average) {
                    StringUtils.appendAndSetField(new StringBuilder().append(first).append(" > "), model.seventhResult.get(), model.eighthResult);
                } else if (first < average) {
                    StringUtils.appendAndSetField(new StringBuilder().append(first).append(" < "), model.seventhResult.get(), model.eighthResult);
                } else if (first == average) {
                    StringUtils.appendAndSetField(new StringBuilder().append(first).append(" == "), model.seventhResult.get(), model.eighthResult);
                }
                // Percentage change between consecutive years and over the whole span
                double firstChange = (first / second - 1.0) * 100.0;
                double secondChange = (second / third - 1.0) * 100.0;
                double thirdChange = (third / fourth - 1.0) * 100.0;
                double fourthChange = (fourth / fifth - 1.0) * 100.0;
                double fifthChange = (fifth / sixth - 1.0) * 100.0;
                double totalChange = (first / sixth - 1.0) * 100.0;
                // Each set fires onFieldChange on a bound screen, so the percentage labels refresh
                // on the next pass.
                model.firstResult.set(model.decimalFormat.format(firstChange));
                model.secondResult.set(model.decimalFormat.format(secondChange));
                model.thirdResult.set(model.decimalFormat.format(thirdChange));
                model.fourthResult.set(model.decimalFormat.format(fourthChange));
                model.fifthResult.set(model.decimalFormat.format(fifthChange));
                model.sixthResult.set(model.decimalFormat.format(totalChange));
                // The row copies the model's text values after the results are set, so its
                // percent, average and result fields carry this click's outputs. Every successful
                // click appends a new row to data.rows, including repeated clicks with the same
                // inputs.
                RatioRow row = new RatioRow();
                row.description = model.ratioName.get();
                row.title = model.title.get();
                row.label = model.abbreviation.get();
                row.value1 = model.firstInput.get();
                row.value2 = model.secondInput.get();
                row.value3 = model.thirdInput.get();
                row.value4 = model.fourthInput.get();
                row.value5 = model.fifthInput.get();
                row.value6 = model.sixthInput.get();
                row.percent1 = model.firstResult.get();
                row.percent2 = model.secondResult.get();
                row.percent3 = model.thirdResult.get();
                row.percent4 = model.fourthResult.get();
                row.percent5 = model.fifthResult.get();
                row.percent6 = model.sixthResult.get();
                row.average = model.seventhResult.get();
                row.result = model.eighthResult.get();
                RatioData data = model.data;
                data.rows.add(row);
                // Setting resultsShown to true is what makes the binding show the four result
                // cards.
                model.resultsShown.set(true);
                // Hides the keyboard after resultsShown has been set, so the cards are already
                // scheduled to appear.
                AppUtils.hideKeyboard(model.activity, view);
                ObservableBoolean calculated;
                // ratioType 0 to 16 picks which of the seventeen value and visible slots in
                // RatioData receive eighthResult. Any other type returns here, after the results
                // and the row are already stored, and leaves every slot untouched.
                switch (model.ratioType) {
                    case 0:
                        model.data.valueOne.set(model.eighthResult.get());
                        calculated = model.data.visibleOne;
                        break;
                    case 1:
                        model.data.valueTwo.set(model.eighthResult.get());
                        calculated = model.data.visibleTwo;
                        break;
                    case 2:
                        model.data.valueThree.set(model.eighthResult.get());
                        calculated = model.data.visibleThree;
                        break;
                    case 3:
                        model.data.valueFour.set(model.eighthResult.get());
                        calculated = model.data.visibleFour;
                        break;
                    case 4:
                        model.data.valueFive.set(model.eighthResult.get());
                        calculated = model.data.visibleFive;
                        break;
                    case 5:
                        model.data.valueSix.set(model.eighthResult.get());
                        calculated = model.data.visibleSix;
                        break;
                    case 6:
                        model.data.valueSeven.set(model.eighthResult.get());
                        calculated = model.data.visibleSeven;
                        break;
                    case 7:
                        model.data.valueEight.set(model.eighthResult.get());
                        calculated = model.data.visibleEight;
                        break;
                    case 8:
                        model.data.valueNine.set(model.eighthResult.get());
                        calculated = model.data.visibleNine;
                        break;
                    case 9:
                        model.data.valueTen.set(model.eighthResult.get());
                        calculated = model.data.visibleTen;
                        break;
                    case 10:
                        model.data.valueEleven.set(model.eighthResult.get());
                        calculated = model.data.visibleEleven;
                        break;
                    case 11:
                        model.data.valueTwelve.set(model.eighthResult.get());
                        calculated = model.data.visibleTwelve;
                        break;
                    case 12:
                        model.data.valueThirteen.set(model.eighthResult.get());
                        calculated = model.data.visibleThirteen;
                        break;
                    case 13:
                        model.data.valueFourteen.set(model.eighthResult.get());
                        calculated = model.data.visibleFourteen;
                        break;
                    case 14:
                        model.data.valueFifteen.set(model.eighthResult.get());
                        calculated = model.data.visibleFifteen;
                        break;
                    case 15:
                        model.data.valueSixteen.set(model.eighthResult.get());
                        calculated = model.data.visibleSixteen;
                        break;
                    case 16:
                        model.data.valueSeventeen.set(model.eighthResult.get());
                        calculated = model.data.visibleSeventeen;
                        break;
                    default:
                        return;
                }
                // calculated is always assigned at this point, because default returns; the chosen
                // slot is flagged true after its value is set.
                calculated.set(true);
            } else {
                // Shown when any of the six inputs fails isDecimalNumber; the model keeps its
                // earlier results.
                AppUtils.showToast(model.activity, "Please enter all valid input", Toast.LENGTH_LONG);
            }
        }
    }
    /**
     * Click handler for buyButton. It builds multi-line text from the model's current inputs and
     * results and passes it to ShareUtils.shareText.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public RatioViewModel value;

        @Override
        public void onClick(View view) {
            RatioViewModel model = this.value;
            // Requires errorMessage, which holds the text typed into priceInput, to be non-empty.
            // TextUtils.isEmpty treats null as empty, so an untouched box leads to the toast.
            if (!TextUtils.isEmpty(model.errorMessage.get())) {
                AppUtils.hideKeyboard(model.activity, view);
                // The text starts from errorMessage and a newline through
                // StringUtils.newBuilderPair, then adds title and ratioName on their own lines.
                StringBuilder builder = StringUtils.newBuilderPair(model.errorMessage.get(), "\n");
                builder.append(model.title.get());
                builder.append("\n");
                builder.append(model.ratioName.get());
                builder.append("\n");
                // Six lines follow, each in the form input, " - ", input, ": ", result, "%". They
                // cover each neighbouring pair from first to sixth, and last the first and sixth
                // inputs with sixthResult. Fields are read as stored, so a null result is appended
                // by StringBuilder as the text null.
                builder.append(model.firstInput.get());
                builder.append(" - ");
                builder.append(model.secondInput.get());
                builder.append(": ");
                builder.append(model.firstResult.get());
                builder.append("%\n");
                builder.append(model.secondInput.get());
                builder.append(" - ");
                builder.append(model.thirdInput.get());
                builder.append(": ");
                builder.append(model.secondResult.get());
                builder.append("%\n");
                builder.append(model.thirdInput.get());
                builder.append(" - ");
                builder.append(model.fourthInput.get());
                builder.append(": ");
                builder.append(model.thirdResult.get());
                builder.append("%\n");
                builder.append(model.fourthInput.get());
                builder.append(" - ");
                builder.append(model.fifthInput.get());
                builder.append(": ");
                builder.append(model.fourthResult.get());
                builder.append("%\n");
                builder.append(model.fifthInput.get());
                builder.append(" - ");
                builder.append(model.sixthInput.get());
                builder.append(": ");
                builder.append(model.fifthResult.get());
                builder.append("%\n");
                builder.append(model.firstInput.get());
                builder.append(" - ");
                builder.append(model.sixthInput.get());
                builder.append(": ");
                builder.append(model.sixthResult.get());
                builder.append("%\n");
                // appendResourceText receives the result string resource, the builder and the
                // "\nCurrent " prefix. The chain after it adds firstInput as the current value,
                // then seventhResult as the six-value average, both labelled with abbreviation,
                // and eighthResult after a blank line.
                StringUtils.appendResourceText(model.activity, R.string.result, builder, "\nCurrent ");
                String text = builder.append(model.abbreviation.get()).append(": ").append(model.firstInput.get()).append("\n6 Year Average ")
                        .append(model.abbreviation.get()).append(": ").append(model.seventhResult.get()).append("\n\n").append(model.eighthResult.get()).toString();
                // Hands the finished text and the model's activity to ShareUtils.shareText.
                ShareUtils.shareText(model.activity, text);
            } else {
                // Shown whenever errorMessage is null or empty; nothing is shared in that case.
                AppUtils.showToast(model.activity, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }
}
