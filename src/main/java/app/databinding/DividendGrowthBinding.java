/*
 * Binds a dividend-growth valuation form to a GgmViewModel and a GgmScreenHolder. Five text inputs
 * are bound both ways to string fields of the view model, and five TextInputLayouts show the
 * matching hint fields as error messages. Changes to those fields set bits in mDirtyFlags, and
 * executeBindings reads and clears the bits to refresh only the affected views. The save button
 * runs a two-year dividend discount calculation into the view model's item list, and the info
 * image requests storage permission.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;

import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import app.calc.ggm.GgmAdapter;
import app.calc.ggm.GgmPdfPermissionListener;
import app.calc.ggm.GgmScreenHolder;
import app.calc.ggm.GgmSummaryRow;
import app.calc.ggm.GgmValueItem;
import app.calc.ggm.GgmViewModel;
import app.calc.ggm.GgmYearItem;
import app.data.BaseActivity;
import app.pdf.NumberParser;
import app.ui.util.StringUtils;

public class DividendGrowthBinding extends InputFormBinding3 {

    /**
     * Maps the ids of views that carry no bound expression to slots 15–18 of the bindings array,
     * so mapBindings can still find them for the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ggmNote, 15);
        sViewsWithIds.put(R.id.growthRateCard, 16);
        sViewsWithIds.put(R.id.fcfGrowthLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    // listeners
    public CalculateClickListener calculateListener;
    /**
     * Created lazily in executeBindings on the first pass with a non-null detail, then reused;
     * each pass only swaps the GgmScreenHolder they point at.
     */
    public FetchClickListener fetchListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener dividendInputJavaLangStringValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each text edit in dividendInput and writes the text back to
            // summary.exitMultiple; set() then notifies local field 7, which marks 0x80 dirty and
            // rebinds the same text.
            String textString = TextViewBindingAdapter.getTextString(dividendInput);
            GgmViewModel summary = mSummary;
            // With no summary bound, or a null field, the edit stays only in the view and is not
            // stored.
            if (summary != null) {
                ObservableField<String> summaryExitMultiple = summary.exitMultiple;
                if (summaryExitMultiple != null) {
                    summaryExitMultiple.set(textString);
                }
            }
        }
    };
    public InverseBindingListener growthRateInputJavaLangStringDefaultGrowthAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes growthRateInput's text back to summary.fadePeriodYears, which is local field
            // 5 (dirty bit 0x20).
            String textString = TextViewBindingAdapter.getTextString(growthRateInput);
            GgmViewModel summary = mSummary;
            if (summary != null) {
                ObservableField<String> summaryFadePeriodYears = summary.fadePeriodYears;
                if (summaryFadePeriodYears != null) {
                    summaryFadePeriodYears.set(textString);
                }
            }
        }
    };
    public InverseBindingListener fcfInputJavaLangStringValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes fcfInput's text back to summary.dividendPerShare, which is local field 0
            // (dirty bit 0x1).
            String textString = TextViewBindingAdapter.getTextString(fcfInput);
            GgmViewModel summary = mSummary;
            if (summary != null) {
                ObservableField<String> summaryDividendPerShare = summary.dividendPerShare;
                if (summaryDividendPerShare != null) {
                    summaryDividendPerShare.set(textString);
                }
            }
        }
    };
    public InverseBindingListener terminalInputJavaLangStringDefaultCostOfCapitalAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes terminalInput's text back to summary.requiredRate, which is local field 8
            // (dirty bit 0x100).
            String textString = TextViewBindingAdapter.getTextString(terminalInput);
            GgmViewModel summary = mSummary;
            if (summary != null) {
                ObservableField<String> summaryRequiredRate = summary.requiredRate;
                if (summaryRequiredRate != null) {
                    summaryRequiredRate.set(textString);
                }
            }
        }
    };
    public InverseBindingListener discountInputJavaLangStringValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes discountInput's text back to summary.growthRate, which is local field 6
            // (dirty bit 0x40).
            String textString = TextViewBindingAdapter.getTextString(discountInput);
            GgmViewModel summary = mSummary;
            if (summary != null) {
                ObservableField<String> summaryGrowthRate = summary.growthRate;
                if (summaryGrowthRate != null) {
                    summaryGrowthRate.set(textString);
                }
            }
        }
    };
    /**
     * Bits 0x1–0x200 match observable local fields 0–9, 0x400 is detail, 0x800 is summary, and
     * 0x1000 forces every binding. Starting at -1 sets every bit until the first executeBindings
     * clears them.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextInputLayout dividendLayout;
    @NonNull
    public final CustomEditText dividendInput;
    @NonNull
    public final TextInputLayout growthRateLayout;
    @NonNull
    public final CustomEditText growthRateInput;
    @NonNull
    public final CustomImageView infoImage;
    @NonNull
    public final CustomEditText fcfInput;
    @NonNull
    public final CustomEditText terminalInput;
    @NonNull
    public final TextInputLayout fcfLayout;
    @NonNull
    public final CustomEditText discountInput;

    public DividendGrowthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 19 tagged or id-mapped views of the root into one array, indexed by the
        // slots used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private DividendGrowthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable field slots this binding tracks, which matches local
        // field ids 0–9 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
                , (com.stock.sharedcode.widgets.CustomButton) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[17]
                , (com.stock.sharedcode.widgets.CustomTextView) bindings[7]
                , (com.stock.sharedcode.widgets.CustomTextView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        // Clears each view's lookup tag once it has been resolved, so the tags are not left on
        // views that the layout reuses.
        this.saveButton.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.dividendLayout = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.dividendLayout.setTag(null);
        this.dividendInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[11];
        this.dividendInput.setTag(null);
        this.growthRateLayout = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.growthRateLayout.setTag(null);
        this.growthRateInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[13];
        this.growthRateInput.setTag(null);
        this.infoImage = (com.stock.sharedcode.widgets.CustomImageView) bindings[2];
        this.infoImage.setTag(null);
        this.fcfInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[4];
        this.fcfInput.setTag(null);
        this.terminalInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[6];
        this.terminalInput.setTag(null);
        this.fcfLayout = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.fcfLayout.setTag(null);
        this.discountInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[9];
        this.discountInput.setTag(null);
        this.secondInputLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so inputs, hints, listeners and the toolbar color are all
        // set before the view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with only 0x1000, because every mask tested in
                // executeBindings includes that bit, so one bit is enough to refresh everything.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single field change such as 0x40, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 2 are the binding ids for detail and summary; any other id returns false so the
        // caller knows this layout has no such variable.
        if (3 == variableId) {
            setDetail((app.calc.ggm.GgmScreenHolder) variable);
        }
        else if (2 == variableId) {
            setSummary((app.calc.ggm.GgmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example, a
        // change to summary.requiredRate arrives as 8 and sets bit 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryDividendPerShare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryExitMultipleHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSummaryGrowthRateHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSummaryDividendPerShareHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSummaryRequiredRateHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSummaryFadePeriodYears((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSummaryGrowthRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSummaryExitMultiple((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSummaryRequiredRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSummaryFadePeriodHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryDividendPerShare(androidx.databinding.ObservableField<java.lang.String> SummaryDividendPerShare, int fieldId) {
        // ObservableField.set notifies with fieldId 0, the whole-object id; any other property id
        // is ignored and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryExitMultipleHint(androidx.databinding.ObservableField<java.lang.String> SummaryExitMultipleHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryGrowthRateHint(androidx.databinding.ObservableField<java.lang.String> SummaryGrowthRateHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryDividendPerShareHint(androidx.databinding.ObservableField<java.lang.String> SummaryDividendPerShareHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryRequiredRateHint(androidx.databinding.ObservableField<java.lang.String> SummaryRequiredRateHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryFadePeriodYears(androidx.databinding.ObservableField<java.lang.String> SummaryFadePeriodYears, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryGrowthRate(androidx.databinding.ObservableField<java.lang.String> SummaryGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryExitMultiple(androidx.databinding.ObservableField<java.lang.String> SummaryExitMultiple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryRequiredRate(androidx.databinding.ObservableField<java.lang.String> SummaryRequiredRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryFadePeriodHint(androidx.databinding.ObservableField<java.lang.String> SummaryFadePeriodHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable app.calc.ggm.GgmScreenHolder Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x400 rebinds only the click listeners, because the summary masks (0x1bff and
            // its sub-masks) leave this bit out.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings to apply the new holder.
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable app.calc.ggm.GgmViewModel Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x800 appears in every summary mask, so a new view model re-reads and
            // re-registers all ten fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GgmScreenHolder detail = mDetail;
        GgmViewModel summary = mSummary;
        CalculateClickListener detailCalculateListener = null;
        FetchClickListener detailFetchListener = null;
        String summaryDividendPerShareHintGet = null;
        String summaryRequiredRateHintGet = null;
        String summaryExitMultipleGet = null;
        String summaryRequiredRateGet = null;
        String summaryDividendPerShareGet = null;
        String summaryGrowthRateHintGet = null;
        String summaryExitMultipleHintGet = null;
        String summaryFadePeriodHintGet = null;
        String summaryGrowthRateGet = null;
        String summaryFadePeriodYearsGet = null;
        int statusBarColor = 0;

        // When detail is null these stay null, and the setOnClickListener calls below then clear
        // any earlier click handlers.
        if ((dirtyFlags & 0x1400L) != 0 && detail != null) {
            if (calculateListener == null) {
                calculateListener = new CalculateClickListener();
            }
            detailCalculateListener = calculateListener;
            // The same listener objects are kept across passes, so only their target holder
            // changes when a new detail is set.
            detailCalculateListener.value = detail;
            if (fetchListener == null) {
                fetchListener = new FetchClickListener();
            }
            detailFetchListener = fetchListener;
            detailFetchListener.value = detail;
        }
        // 0x1bff covers the ten field bits, the summary bit and the full bit, but not 0x400, so a
        // detail change alone skips every read below.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Example: a dividendPerShare change gives dirtyFlags 0x1, and 0x1 & 0x1801 is
            // non-zero, so only this block and the fcfInput text update run.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> summaryDividendPerShare = null;
                if (summary != null) {
                    // read summary.dividendPerShare
                    summaryDividendPerShare = summary.dividendPerShare;
                }
                // Points slot 0 at the current field so its later changes reach onFieldChange;
                // passing null after the summary is removed drops the old registration.
                updateRegistration(0, summaryDividendPerShare);
                if (summaryDividendPerShare != null) {
                    summaryDividendPerShareGet = summaryDividendPerShare.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> summaryExitMultipleHint = null;
                if (summary != null) {
                    // read summary.exitMultipleHint
                    summaryExitMultipleHint = summary.exitMultipleHint;
                }
                updateRegistration(1, summaryExitMultipleHint);
                if (summaryExitMultipleHint != null) {
                    summaryExitMultipleHintGet = summaryExitMultipleHint.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> summaryGrowthRateHint = null;
                if (summary != null) {
                    // read summary.growthRateHint
                    summaryGrowthRateHint = summary.growthRateHint;
                }
                updateRegistration(2, summaryGrowthRateHint);
                if (summaryGrowthRateHint != null) {
                    summaryGrowthRateHintGet = summaryGrowthRateHint.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> summaryDividendPerShareHint = null;
                if (summary != null) {
                    // read summary.dividendPerShareHint
                    summaryDividendPerShareHint = summary.dividendPerShareHint;
                }
                updateRegistration(3, summaryDividendPerShareHint);
                if (summaryDividendPerShareHint != null) {
                    summaryDividendPerShareHintGet = summaryDividendPerShareHint.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> summaryRequiredRateHint = null;
                if (summary != null) {
                    // read summary.requiredRateHint
                    summaryRequiredRateHint = summary.requiredRateHint;
                }
                updateRegistration(4, summaryRequiredRateHint);
                if (summaryRequiredRateHint != null) {
                    summaryRequiredRateHintGet = summaryRequiredRateHint.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> summaryFadePeriodYears = null;
                if (summary != null) {
                    // read summary.fadePeriodYears
                    summaryFadePeriodYears = summary.fadePeriodYears;
                }
                updateRegistration(5, summaryFadePeriodYears);
                if (summaryFadePeriodYears != null) {
                    summaryFadePeriodYearsGet = summaryFadePeriodYears.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> summaryGrowthRate = null;
                if (summary != null) {
                    // read summary.growthRate
                    summaryGrowthRate = summary.growthRate;
                }
                updateRegistration(6, summaryGrowthRate);
                if (summaryGrowthRate != null) {
                    summaryGrowthRateGet = summaryGrowthRate.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> summaryExitMultiple = null;
                if (summary != null) {
                    // read summary.exitMultiple
                    summaryExitMultiple = summary.exitMultiple;
                }
                updateRegistration(7, summaryExitMultiple);
                if (summaryExitMultiple != null) {
                    summaryExitMultipleGet = summaryExitMultiple.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> summaryRequiredRate = null;
                if (summary != null) {
                    // read summary.requiredRate
                    summaryRequiredRate = summary.requiredRate;
                }
                updateRegistration(8, summaryRequiredRate);
                if (summaryRequiredRate != null) {
                    summaryRequiredRateGet = summaryRequiredRate.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> summaryFadePeriodHint = null;
                if (summary != null) {
                    // read summary.fadePeriodHint
                    summaryFadePeriodHint = summary.fadePeriodHint;
                }
                updateRegistration(9, summaryFadePeriodHint);
                if (summaryFadePeriodHint != null) {
                    summaryFadePeriodHintGet = summaryFadePeriodHint.get();
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The status bar color is parsed only on a full bind, so later changes to
            // StatusBarHelper.statusBarColor are not applied until invalidateAll runs again.
            statusBarColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarColor);
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {
            // saveButton runs the calculation and infoImage runs the permission request; both get
            // null when no detail is bound.
            this.saveButton.setOnClickListener(detailCalculateListener);
            this.infoImage.setOnClickListener(detailFetchListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // inputLayout shows dividendPerShareHint, which pairs with fcfInput's dividendPerShare
            // value; a null hint is passed through to bindErrorMessage.
            AppUtils.bindErrorMessage(this.inputLayout, summaryDividendPerShareHintGet);
        }
        // Everything in this block runs only on a full bind, so the text watchers are attached
        // once and stay attached for later edits.
        if ((dirtyFlags & 0x1000L) != 0) {
            // The title text is built from the "Expected " prefix, the dividend_growth_rate
            // resource and the " (%)" suffix through StringUtils helpers.
            StringBuilder builder = StringUtils.newBuilderFrom("Expected ");
            StringUtils.appendAndSetText(this.titleText, R.string.dividend_growth_rate, builder, " (%)", this.titleText);
            // Each watcher's inverse listener writes that input's edits back to its view model
            // field; the before, on and after callbacks are unused.
            TextViewBindingAdapter.setTextWatcher(this.dividendInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, dividendInputJavaLangStringValueAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.growthRateInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, growthRateInputJavaLangStringDefaultGrowthAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fcfInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fcfInputJavaLangStringValueAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.terminalInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, terminalInputJavaLangStringDefaultCostOfCapitalAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.discountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, discountInputJavaLangStringValueAttrChanged);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(statusBarColor));
        }
        // dividendLayout shows exitMultipleHint, the error for dividendInput's exitMultiple value.
        if ((dirtyFlags & 0x1802L) != 0) {
            AppUtils.bindErrorMessage(this.dividendLayout, summaryExitMultipleHintGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // the write-back from an edit does not loop or move the cursor.
            TextViewBindingAdapter.setText(this.dividendInput, summaryExitMultipleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // growthRateLayout shows fadePeriodHint, the error for growthRateInput's
            // fadePeriodYears value.
            AppUtils.bindErrorMessage(this.growthRateLayout, summaryFadePeriodHintGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.growthRateInput, summaryFadePeriodYearsGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.fcfInput, summaryDividendPerShareGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.terminalInput, summaryRequiredRateGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // fcfLayout shows growthRateHint, the error for discountInput's growthRate value.
            AppUtils.bindErrorMessage(this.fcfLayout, summaryGrowthRateHintGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.discountInput, summaryGrowthRateGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // secondInputLayout shows requiredRateHint, the error for terminalInput's requiredRate
            // value.
            AppUtils.bindErrorMessage(this.secondInputLayout, summaryRequiredRateHintGet);
        }
    }
    // Listener Stub Implementations
    public static class FetchClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached, so it is non-null whenever the
         * click can fire.
         */
        public GgmScreenHolder value;
        @Override
        public void onClick(android.view.View arg0) {
            GgmScreenHolder value = this.value;
            // Uses request code 1, and the permission result is handled by a
            // GgmPdfPermissionListener built over the same holder; the holder's activity must be a
            // BaseActivity for the cast to succeed.
            AppUtils.requestStoragePermission((BaseActivity) value.activity, 1, new GgmPdfPermissionListener(value));
        }
    }
    public static class CalculateClickListener implements android.view.View.OnClickListener{
        public GgmScreenHolder value;
        @Override
        public void onClick(android.view.View arg0) {
            // Reads all five raw strings from the holder's view model, which is the same model
            // whose fields the inputs write to.
            GgmViewModel viewModel = value.viewModel;
            boolean dividendPerShareValid = AppUtils.isDecimalNumber(viewModel.dividendPerShare.get());
            boolean requiredRateValid = AppUtils.isDecimalNumber(viewModel.requiredRate.get());
            boolean growthRateValid = AppUtils.isDecimalNumber(viewModel.growthRate.get());
            boolean exitMultipleValid = AppUtils.isDecimalNumber(viewModel.exitMultiple.get());
            boolean fadePeriodYearsValid = AppUtils.isDecimalNumber(viewModel.fadePeriodYears.get());
            boolean valid;
            // Every field is checked before any are flagged, so one click marks all invalid inputs
            // at once rather than stopping at the first.
            if (dividendPerShareValid && requiredRateValid && growthRateValid && exitMultipleValid && fadePeriodYearsValid) {
                valid = true;
            } else {
                // flag every invalid input with an error hint
                if (!dividendPerShareValid) {
                    // Writing the error_not_valid text into the hint field triggers its
                    // registration, and bindErrorMessage then shows the error on the matching
                    // layout.
                    StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, viewModel.dividendPerShareHint);
                }
                if (!requiredRateValid) {
                    StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, viewModel.requiredRateHint);
                }
                if (!growthRateValid) {
                    StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, viewModel.growthRateHint);
                }
                if (!exitMultipleValid) {
                    StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, viewModel.exitMultipleHint);
                }
                if (!fadePeriodYearsValid) {
                    StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, viewModel.fadePeriodHint);
                }
                valid = false;
            }
            if (valid) {
                // The list is cleared first, so a second calculation replaces the four result
                // items instead of adding to them.
                viewModel.items.clear();
                double dividendPerShare = NumberParser.parseNumber(viewModel.dividendPerShare.get());
                double requiredRate = NumberParser.parseNumber(viewModel.requiredRate.get());
                double growthRate = NumberParser.parseNumber(viewModel.growthRate.get());
                double exitMultiple = NumberParser.parseNumber(viewModel.exitMultiple.get());
                double fadePeriodYears = NumberParser.parseNumber(viewModel.fadePeriodYears.get());
                // The percentage inputs are passed to ratioScale along with 100.0 and 1.0 to
                // derive the year-one dividend from dividendPerShare and growthRate; year two
                // chains from year one using exitMultiple.
                double firstYearDividend = StringUtils.ratioScale(growthRate, 100.0, 1.0, dividendPerShare);
                double secondYearDividend = StringUtils.ratioScale(exitMultiple, 100.0, 1.0, firstYearDividend);
                // fadePeriodYears serves as the terminal growth percentage: an entry of 3 gives
                // 0.03, so terminalYearDividend is 1.03 times the year-two dividend.
                double terminalGrowth = fadePeriodYears / 100.0;
                double terminalYearDividend = (terminalGrowth + 1.0) * secondYearDividend;
                GgmSummaryRow dividendRow = new GgmSummaryRow();
                dividendRow.title = "Dividend per share is calculated as:";
                dividendRow.description = "Dividend per share to be paid";
                dividendRow.year1Value = viewModel.decimalFormat.format(firstYearDividend);
                dividendRow.year2Value = viewModel.decimalFormat.format(secondYearDividend);
                dividendRow.terminalValue = viewModel.decimalFormat.format(terminalYearDividend);
                GgmYearItem dividendItem = new GgmYearItem(dividendRow);
                viewModel.items.add(dividendItem);
                double discountRate = requiredRate / 100.0;
                // Example: requiredRate 10 and fadePeriodYears 3 give 0.10 − 0.03 = 0.07, so a
                // terminal dividend of 2.266 yields 32.371. With equal rates the double division
                // gives Infinity or NaN instead of throwing.
                double terminalValue = terminalYearDividend / (discountRate - terminalGrowth);
                String terminalValueText = viewModel.decimalFormat.format(terminalValue);
                GgmValueItem terminalValueItem = new GgmValueItem("Terminal value", terminalValueText);
                viewModel.items.add(terminalValueItem);
                double discountFactor = discountRate + 1.0;
                // With an exponent of 1.0, pow equals discountFactor; pow1 is the two-year factor,
                // 1.21 at a 10% rate.
                double pow = Math.pow(discountFactor, 1.0);
                double pow1 = Math.pow(discountFactor, 2.0);
                double presentFirstYear = firstYearDividend / pow;
                double presentSecondYear = secondYearDividend / pow1;
                // The terminal value is discounted over two years, like the year-two dividend:
                // 32.371 / 1.21 ≈ 26.753.
                double presentTerminalValue = terminalValue / pow1;
                GgmSummaryRow presentValueRow = new GgmSummaryRow();
                presentValueRow.title = "Present Value of\u00a0 Dividend per share\u00a0is calculated as:";
                presentValueRow.description = "Present Value";
                presentValueRow.year1Value = viewModel.decimalFormat.format(presentFirstYear);
                presentValueRow.year2Value = viewModel.decimalFormat.format(presentSecondYear);
                presentValueRow.terminalValue = viewModel.decimalFormat.format(presentTerminalValue);
                GgmYearItem presentValueItem = new GgmYearItem(presentValueRow);
                viewModel.items.add(presentValueItem);
                // The stock value is the sum of the three present values, added as the fourth and
                // last item after the two rows and the terminal value.
                String stockValueText = viewModel.decimalFormat.format(presentFirstYear + presentSecondYear + presentTerminalValue);
                GgmValueItem stockValueItem = new GgmValueItem("Value of stock", stockValueText);
                viewModel.items.add(stockValueItem);
                GgmAdapter adapter = viewModel.adapter;
                // The adapter is given the view model's own list object, so later clears and adds
                // in this method change what it displays.
                adapter.items = viewModel.items;
                adapter.notifyDataSetChanged();
                // The keyboard is hidden only after a valid calculation; an invalid input leaves
                // it open for correction.
                AppUtils.hideKeyboard(viewModel.activity, arg0);
            }
        }
    }
}
