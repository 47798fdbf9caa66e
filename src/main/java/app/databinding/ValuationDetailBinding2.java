/*
 * Binds a valuation screen. Fourteen ObservableField strings of a ValuationViewModel (details)
 * fill text views, a ProfitValuationHolder (summary) drives the save and card click handlers, and
 * the reset button shares a text summary built from details. setDetails, setSummary and the field
 * callbacks only OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock, re-registers observers for fields whose bits are set, reads
 * their values and writes only the affected views. companyNameEdit is two-way:
 * companyNameListener, installed on full passes, copies typed text back into details.statusText.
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
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ShareUtils;
import app.ads.AppUtils;
import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.profit.valuation.ImageStoragePermissionListener;
import app.profit.valuation.PdfStoragePermissionListener;
import app.profit.valuation.ProfitValuationHolder;
import app.profit.valuation.ValuationViewModel;
import app.ui.util.StringUtils;

public class ValuationDetailBinding2 extends SummaryCardBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // resultLayout is the one view looked up by id, landing in slot 19 of the array
        // mapBindings builds; the other views below are taken from slots 0 to 18.
        sViewsWithIds.put(R.id.resultLayout, 19);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomTextView marketCapText;
    @NonNull
    public final CustomTextView sharesOutstandingText;
    @NonNull
    public final CustomTextView intrinsicValueText;
    @NonNull
    public final CustomTextView sharePriceText;
    @NonNull
    public final CustomTextView midSmallCapText;
    @NonNull
    public final CustomTextView netProfitText;
    @NonNull
    public final CustomEditText companyNameEdit;
    @NonNull
    public final CustomImageView saveButtonImage;
    @NonNull
    public final CustomTextView largeCapText;
    @NonNull
    public final CustomTextView profitValuationText;
    @NonNull
    public final CustomTextView marketCapIntrinsicText;
    @NonNull
    public final CustomTextView industryPeText;
    @NonNull
    public final CustomTextView currentPeText;
    @NonNull
    public final CustomTextView growthRateText;
    @NonNull
    public final CustomTextView niftySensexText;
    // variables
    public ShareClickListener shareClickListener;
    /**
     * These listener objects are created on first need in executeBindings and then reused, with
     * only their model reference swapped on later passes.
     */
    public FetchClickListener fetchClickListener;
    public SaveClickListener saveClickListener;
    // listeners
    public InverseBindingListener companyNameListener = new InverseBindingListener() {
        // Two-way binding for the company name copies the EditText text back into
        // details.statusText. Nothing is written while details or its companyName field is null,
        // so text typed before a model is bound is not stored.
        @Override
        public void onChange() {
            // Inverse of details.statusText.get()
            //         is details.statusText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyNameEdit);
            // localize variables for thread safety
            // details
            ValuationViewModel details = mDetails;
            // details != null
            boolean detailsCompanyNameJavaLangObjectNull = false;
            detailsCompanyNameJavaLangObjectNull = (details) != (null);
            // details.statusText
            ObservableField<java.lang.String> detailsCompanyName = null;
            // details.statusText != null
            boolean detailsCompanyNameJavaLangObjectNullDetailsCompanyNameJavaLangObjectNull = false;
            if (detailsCompanyNameJavaLangObjectNull) {



                detailsCompanyName = details.statusText;
                // details.statusText != null
                detailsCompanyNameJavaLangObjectNullDetailsCompanyNameJavaLangObjectNull = (detailsCompanyName) != (null);
                if (detailsCompanyNameJavaLangObjectNullDetailsCompanyNameJavaLangObjectNull) {
                    // details.statusText.set((java.lang.String) callbackArg_0)
                    detailsCompanyName.set(callbackArg_0);
                }
            }
        }
    };

    public ValuationDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, one past the highest index used, 19 for resultLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ValuationDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots. The slot numbers 0 to 13 passed to
        // updateRegistration come back as the localFieldId values handled in onFieldChange.
        super(bindingComponent, root, 14
            , (LinearLayout) bindings[19]
            , (CardView) bindings[16]
            , (CustomButton) bindings[18]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketCapText = (CustomTextView) bindings[10];
        this.marketCapText.setTag(null);
        this.sharesOutstandingText = (CustomTextView) bindings[11];
        this.sharesOutstandingText.setTag(null);
        this.intrinsicValueText = (CustomTextView) bindings[12];
        this.intrinsicValueText.setTag(null);
        this.sharePriceText = (CustomTextView) bindings[13];
        this.sharePriceText.setTag(null);
        this.midSmallCapText = (CustomTextView) bindings[14];
        this.midSmallCapText.setTag(null);
        this.netProfitText = (CustomTextView) bindings[15];
        this.netProfitText.setTag(null);
        // companyNameEdit is the only two-way view: executeBindings writes statusText into it, and
        // companyNameListener copies its text back.
        this.companyNameEdit = (CustomEditText) bindings[17];
        this.companyNameEdit.setTag(null);
        this.saveButtonImage = (CustomImageView) bindings[2];
        this.saveButtonImage.setTag(null);
        this.largeCapText = (CustomTextView) bindings[3];
        this.largeCapText.setTag(null);
        this.profitValuationText = (CustomTextView) bindings[4];
        this.profitValuationText.setTag(null);
        this.marketCapIntrinsicText = (CustomTextView) bindings[5];
        this.marketCapIntrinsicText.setTag(null);
        this.industryPeText = (CustomTextView) bindings[6];
        this.industryPeText.setTag(null);
        this.currentPeText = (CustomTextView) bindings[7];
        this.currentPeText.setTag(null);
        this.growthRateText = (CustomTextView) bindings[8];
        this.growthRateText.setTag(null);
        this.niftySensexText = (CustomTextView) bindings[9];
        this.niftySensexText.setTag(null);
        // The card, reset button and toolbar are held by the base binding and have their tags
        // cleared like the local views; resultLayout, found by id, is left as is.
        this.card.setTag(null);
        this.resetButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags becomes
        // just 0x10000. Every view mask in executeBindings includes that bit, so the first pass
        // still writes every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending per-field bits. The full-pass
                // bit alone is enough, because each read and write mask below also tests 0x10000.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is judged from the dirty bits alone, read under the same lock the
            // setters and callbacks use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 go through the typed setters, so flags and notifications match a direct
        // setter call. A value of the wrong type throws ClassCastException, and any other id
        // returns false.
        if (3 == variableId) {
            setSummary((ProfitValuationHolder) variable);
        }
        else if (2 == variableId) {
            setDetails((ValuationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable ValuationViewModel Details) {
        // Bit 0x8000 is in every details mask. Replacing the model re-reads all fourteen fields,
        // moves their observers to the new model and rebinds the share listener, but leaves the
        // save and card listeners alone. For example, after setDetails(null) each view fed
        // directly from a field gets null text, and the reset button loses its click listener.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells property listeners on this binding that the details variable changed, using the
        // same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls before the next pass are merged into one pass with their bits ORed.
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable ProfitValuationHolder Summary) {
        // Bit 0x4000 is only tested together with 0x10000. A new summary therefore updates just
        // the save and card click listeners, and the field-reading block is skipped when this is
        // the only bit set.
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, numbered 0 to
        // 13 in flag-mapping order; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsLargeCapIntrinsicValue((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailsCompanyName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailsIntrinsicValue((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailsEstimatedMarketCap((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailsDiscountedMarketCap((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailsIndustryPe((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDetailsMidSmallCapIntrinsicValue((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDetailsNetProfitGrowthRate((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDetailsIndexReturn((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDetailsCurrentMarketCap((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDetailsCurrentSharePrice((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDetailsCurrentPe((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDetailsShareOutstanding((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDetailsEstimatedNetProfit((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsLargeCapIntrinsicValue(ObservableField<java.lang.String> DetailsLargeCapIntrinsicValue, int fieldId) {
        // Field id 0 is the whole-value notification an ObservableField sends from set, and any
        // other id returns false so no rebind follows. The thirteen handlers below follow the same
        // pattern, each with its own bit. Example: largeCapIntrinsicValue.set(x) on the bound
        // model sets 0x1, and the next pass rewrites only midSmallCapText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsCompanyName(ObservableField<java.lang.String> DetailsCompanyName, int fieldId) {
        // statusText also receives typed text through companyNameListener. A keystroke therefore
        // sets bit 0x2 while details and the field are bound, and the next pass writes statusText
        // back into companyNameEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsIntrinsicValue(ObservableField<java.lang.String> DetailsIntrinsicValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsEstimatedMarketCap(ObservableField<java.lang.String> DetailsEstimatedMarketCap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsDiscountedMarketCap(ObservableField<java.lang.String> DetailsDiscountedMarketCap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsIndustryPe(ObservableField<java.lang.String> DetailsIndustryPe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsMidSmallCapIntrinsicValue(ObservableField<java.lang.String> DetailsMidSmallCapIntrinsicValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsNetProfitGrowthRate(ObservableField<java.lang.String> DetailsNetProfitGrowthRate, int fieldId) {
        // Bit 0x80 drives largeCapText, which shows this field with a percent sign appended.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsIndexReturn(ObservableField<java.lang.String> DetailsIndexReturn, int fieldId) {
        // Bit 0x100 drives growthRateText, which shows this field with a percent sign appended.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsCurrentMarketCap(ObservableField<java.lang.String> DetailsCurrentMarketCap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsCurrentSharePrice(ObservableField<java.lang.String> DetailsCurrentSharePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsCurrentPe(ObservableField<java.lang.String> DetailsCurrentPe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsShareOutstanding(ObservableField<java.lang.String> DetailsShareOutstanding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsEstimatedNetProfit(ObservableField<java.lang.String> DetailsEstimatedNetProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock. A callback that fires while views are being written
        // sets new bits in mDirtyFlags, and those bits start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless a full pass reads the color, and it is only used under the same 0x10000
        // test.
        int summaryCardBackgroundColor = 0;
        java.lang.String detailsLargeCapIntrinsicValueJavaLangObjectNullDetailsLargeCapIntrinsicValueGet = null;
        java.lang.String detailsCurrentMarketCapGet = null;
        java.lang.String timesToStringDetailsNetProfitGrowthRateGet = null;
        // ViewModel variable for xml file
        ProfitValuationHolder summary = mSummary;
        java.lang.String detailsCurrentSharePriceGet = null;
        java.lang.String detailsMidSmallCapIntrinsicValueGet = null;
        java.lang.String detailsShareOutstandingGet = null;
        // ViewModel variable for xml file
        ValuationViewModel details = mDetails;
        java.lang.String detailsCompanyNameGet = null;
        java.lang.String detailsIntrinsicValueGet = null;
        java.lang.String detailsEstimatedMarketCapGet = null;
        java.lang.String detailsDiscountedMarketCapGet = null;
        java.lang.String detailsNetProfitGrowthRateGet = null;
        java.lang.String plusDetailsDiscountedMarketCapGet = null;
        java.lang.String detailsIndustryPeGet = null;
        java.lang.String detailsIndexReturnGet = null;
        java.lang.String detailsCurrentPeGet = null;
        java.lang.String detailsEstimatedNetProfitGet = null;
        // All three listener locals start null. A null passed to setOnClickListener removes the
        // handler, so a pass with no summary or no details leaves the matching buttons without
        // click handling.
        FetchClickListener fetchListener = null;
        SaveClickListener saveListener = null;
        ShareClickListener shareListener = null;

        // summary click listeners are reused and only handed out while a summary is bound
        if ((dirtyFlags & 0x14000L) != 0 && summary != null) {
            fetchListener = fetchClickListener;
            if (fetchListener == null) {
                fetchListener = new FetchClickListener();
                fetchClickListener = fetchListener;
            }
            // The same listener objects stay attached to their views. Only presenter is swapped,
            // so a new summary takes effect through the existing listeners.
            fetchListener.presenter = summary;
            saveListener = saveClickListener;
            if (saveListener == null) {
                saveListener = new SaveClickListener();
                saveClickListener = saveListener;
            }
            saveListener.presenter = summary;
        }

        // 0x1bfff is every bit except 0x4000: bits 0 to 13, details and full pass. A summary-only
        // change skips the whole block.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            ObservableField<java.lang.String> detailsLargeCapIntrinsicValue = null;
            // Each field block runs for its own bit, for a new details (0x8000) or for a full pass
            // (0x10000). Example: a change to largeCapIntrinsicValue sets 0x1, and 0x1 & 0x18001
            // is non-zero. Every other field block is then skipped, and its view is left
            // untouched.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (details != null) {
                        // read details.largeCapIntrinsicValue
                        detailsLargeCapIntrinsicValue = details.largeCapIntrinsicValue;
                    }
                    // Called even with null, so the observer on the old field is dropped when
                    // details is null. It moves to the new field when details is replaced, which
                    // keeps slot 0 tied to the current model only.
                    updateRegistration(0, detailsLargeCapIntrinsicValue);

                    if (detailsLargeCapIntrinsicValue != null) {
                        detailsLargeCapIntrinsicValueJavaLangObjectNullDetailsLargeCapIntrinsicValueGet = detailsLargeCapIntrinsicValue.get();
                    }
            }
            ObservableField<java.lang.String> detailsCompanyName = null;
            if ((dirtyFlags & 0x18002L) != 0) {

                    // statusText serves as the company name: it feeds companyNameEdit, and
                    // ShareClickListener checks it before sharing.
                    if (details != null) {
                        detailsCompanyName = details.statusText;
                    }
                    updateRegistration(1, detailsCompanyName);

                    if (detailsCompanyName != null) {
                        // read details.statusText
                        detailsCompanyNameGet = detailsCompanyName.get();
                    }
            }
            ObservableField<java.lang.String> detailsIntrinsicValue = null;
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (details != null) {
                        detailsIntrinsicValue = details.intrinsicValue;
                    }
                    updateRegistration(2, detailsIntrinsicValue);

                    if (detailsIntrinsicValue != null) {
                        // read details.intrinsicValue
                        detailsIntrinsicValueGet = detailsIntrinsicValue.get();
                    }
            }
            ObservableField<java.lang.String> detailsEstimatedMarketCap = null;
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (details != null) {
                        detailsEstimatedMarketCap = details.estimatedMarketCap;
                    }
                    updateRegistration(3, detailsEstimatedMarketCap);

                    if (detailsEstimatedMarketCap != null) {
                        // read details.estimatedMarketCap
                        detailsEstimatedMarketCapGet = detailsEstimatedMarketCap.get();
                    }
            }
            ObservableField<java.lang.String> detailsDiscountedMarketCap = null;
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (details != null) {
                        detailsDiscountedMarketCap = details.discountedMarketCap;
                    }
                    updateRegistration(4, detailsDiscountedMarketCap);

                    if (detailsDiscountedMarketCap != null) {
                        // read details.discountedMarketCap
                        detailsDiscountedMarketCapGet = detailsDiscountedMarketCap.get();
                    }
            }
            ObservableField<java.lang.String> detailsIndustryPe = null;
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (details != null) {
                        detailsIndustryPe = details.industryPe;
                    }
                    updateRegistration(5, detailsIndustryPe);

                    if (detailsIndustryPe != null) {
                        // read details.industryPe
                        detailsIndustryPeGet = detailsIndustryPe.get();
                    }
            }
            ObservableField<java.lang.String> detailsMidSmallCapIntrinsicValue = null;
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (details != null) {
                        detailsMidSmallCapIntrinsicValue = details.midSmallCapIntrinsicValue;
                    }
                    updateRegistration(6, detailsMidSmallCapIntrinsicValue);

                    if (detailsMidSmallCapIntrinsicValue != null) {
                        // read details.midSmallCapIntrinsicValue
                        detailsMidSmallCapIntrinsicValueGet = detailsMidSmallCapIntrinsicValue.get();
                    }
            }
            ObservableField<java.lang.String> detailsNetProfitGrowthRate = null;
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (details != null) {
                        detailsNetProfitGrowthRate = details.netProfitGrowthRate;
                    }
                    updateRegistration(7, detailsNetProfitGrowthRate);

                    // The percent string is built after this check whether or not a value was
                    // read, so with no details concatTwo receives null as its first argument.
                    if (detailsNetProfitGrowthRate != null) {
                        // read details.netProfitGrowthRate
                        detailsNetProfitGrowthRateGet = detailsNetProfitGrowthRate.get();
                    }

                    // read details.netProfitGrowthRate.get() + "%"
                    timesToStringDetailsNetProfitGrowthRateGet = StringUtils.concatTwo(detailsNetProfitGrowthRateGet, "%");
            }
            ObservableField<java.lang.String> detailsIndexReturn = null;
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (details != null) {
                        detailsIndexReturn = details.indexReturn;
                    }
                    updateRegistration(8, detailsIndexReturn);

                    // Same pattern as the growth rate: the read value is passed to concatTwo with
                    // "%" for growthRateText.
                    if (detailsIndexReturn != null) {
                        // read details.indexReturn
                        detailsIndexReturnGet = detailsIndexReturn.get();
                    }

                    // read details.indexReturn.get() + "%"
                    plusDetailsDiscountedMarketCapGet = StringUtils.concatTwo(detailsIndexReturnGet, "%");
            }
            ObservableField<java.lang.String> detailsCurrentMarketCap = null;
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (details != null) {
                        detailsCurrentMarketCap = details.currentMarketCap;
                    }
                    updateRegistration(9, detailsCurrentMarketCap);

                    if (detailsCurrentMarketCap != null) {
                        // read details.currentMarketCap
                        detailsCurrentMarketCapGet = detailsCurrentMarketCap.get();
                    }
            }
            ObservableField<java.lang.String> detailsCurrentSharePrice = null;
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (details != null) {
                        detailsCurrentSharePrice = details.currentSharePrice;
                    }
                    updateRegistration(10, detailsCurrentSharePrice);

                    if (detailsCurrentSharePrice != null) {
                        // read details.currentSharePrice
                        detailsCurrentSharePriceGet = detailsCurrentSharePrice.get();
                    }
            }
            ObservableField<java.lang.String> detailsCurrentPe = null;
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (details != null) {
                        detailsCurrentPe = details.currentPe;
                    }
                    updateRegistration(11, detailsCurrentPe);

                    if (detailsCurrentPe != null) {
                        // read details.currentPe
                        detailsCurrentPeGet = detailsCurrentPe.get();
                    }
            }
            // Tested against 0x18000 rather than any field bit, so the share listener only changes
            // with a new details or on a full pass. With details null it stays null, and the reset
            // button's click listener is cleared.
            if ((dirtyFlags & 0x18000L) != 0 && details != null) {
                shareListener = shareClickListener;
                if (shareListener == null) {
                    shareListener = new ShareClickListener();
                    shareClickListener = shareListener;
                }
                shareListener.viewModel = details;
            }
            ObservableField<java.lang.String> detailsShareOutstanding = null;
            // Shares outstanding uses bit 0x1000, so its mask is 0x19000. sharesOutstandingText is
            // written under that same mask.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (details != null) {
                        detailsShareOutstanding = details.shareOutstanding;
                    }
                    updateRegistration(12, detailsShareOutstanding);

                    if (detailsShareOutstanding != null) {
                        // read details.shareOutstanding
                        detailsShareOutstandingGet = detailsShareOutstanding.get();
                    }
            }
            ObservableField<java.lang.String> detailsEstimatedNetProfit = null;
            // 0x1a000 pairs bit 13 with the details and full-pass bits, as the other fields do.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (details != null) {
                        detailsEstimatedNetProfit = details.estimatedNetProfit;
                    }
                    updateRegistration(13, detailsEstimatedNetProfit);

                    if (detailsEstimatedNetProfit != null) {
                        // read details.estimatedNetProfit
                        detailsEstimatedNetProfitGet = detailsEstimatedNetProfit.get();
                    }
            }
        }
        // The background color is read only on a full pass. A later change to
        // StatusBarHelper.statusBarBackground shows up only after invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read StatusBarHelper.statusBarBackground
                summaryCardBackgroundColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        // Each view is written only under the mask used to read its value. A local still null from
        // its declaration therefore never overwrites a view whose field did not change.
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.marketCapText, detailsCurrentMarketCapGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.sharesOutstandingText, detailsShareOutstandingGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.intrinsicValueText, detailsIntrinsicValueGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.sharePriceText, detailsCurrentSharePriceGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // midSmallCapText is filled from details.largeCapIntrinsicValue, and netProfitText
            // below from midSmallCapIntrinsicValue. Which field each view shows is set only by
            // these calls, so check the getter when changing one.
            TextViewBindingAdapter.setText(this.midSmallCapText, detailsLargeCapIntrinsicValueJavaLangObjectNullDetailsLargeCapIntrinsicValueGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.netProfitText, detailsMidSmallCapIntrinsicValueGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameEdit, detailsCompanyNameGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Installed only on full passes, so the constructor's invalidateAll attaches the
            // inverse listener once and it stays on the EditText across model changes. It reads
            // mDetails when called, not the model bound here.
            TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNameListener);
            // The color int is wrapped in a ColorDrawable before it becomes the toolbar
            // background. Without a full pass the toolbar keeps its last background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(summaryCardBackgroundColor));
        }
        // Tested with 0x14000, so a details change never rebinds these; only a new summary or a
        // full pass does.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.saveButtonImage.setOnClickListener(saveListener);
            this.card.setOnClickListener(fetchListener);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // largeCapText shows the growth rate with its percent sign, built in the bit 7 block.
            TextViewBindingAdapter.setText(this.largeCapText, timesToStringDetailsNetProfitGrowthRateGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.profitValuationText, detailsEstimatedNetProfitGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // marketCapIntrinsicText shows currentPe, and currentPeText below shows
            // estimatedMarketCap.
            TextViewBindingAdapter.setText(this.marketCapIntrinsicText, detailsCurrentPeGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.industryPeText, detailsIndustryPeGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.currentPeText, detailsEstimatedMarketCapGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.growthRateText, plusDetailsDiscountedMarketCapGet);
        }
        // niftySensexText shows discountedMarketCap, while growthRateText above shows indexReturn
        // with a percent sign.
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.niftySensexText, detailsDiscountedMarketCapGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Runs for a new details or a full pass even when shareListener is null, which clears
            // the reset button's handler.
            this.resetButton.setOnClickListener(shareListener);
        }
    }
    // Listener Stub Implementations
    public static class FetchClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings only while a summary is bound. holder.activity must be a
         * BaseActivity, or the cast throws ClassCastException.
         */
        public ProfitValuationHolder presenter;
        @Override
        public void onClick(View arg0) {
            ProfitValuationHolder holder = presenter;
            // Requests storage permission with request code 1 and passes a
            // PdfStoragePermissionListener built around the holder.
            AppUtils.requestStoragePermission((BaseActivity) holder.activity, 1, new PdfStoragePermissionListener(holder));
        }
    }
    public static class SaveClickListener implements View.OnClickListener {
        public ProfitValuationHolder presenter;
        @Override
        public void onClick(View arg0) {
            ProfitValuationHolder holder = presenter;
            // Same flow as FetchClickListener, also with request code 1, but with an
            // ImageStoragePermissionListener around the holder.
            AppUtils.requestStoragePermission((BaseActivity) holder.activity, 1, new ImageStoragePermissionListener(holder));
        }
    }
    public static class ShareClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings only from a non-null details. onClick reads every field at click
         * time, so it shares the current values rather than those last written to the views.
         */
        public ValuationViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // statusText is read twice: once for the emptiness check and once for the first line
            // of the shared text.
            ValuationViewModel model = viewModel;
            // A null or zero-length statusText stops the share and shows a toast instead of
            // building the text.
            if (!TextUtils.isEmpty(model.statusText.get())) {
                AppUtils.hideKeyboard(model.contextRef.get(), arg0);
                // builds a plain-text summary of all valuation values and shares it
                StringBuilder builder = StringUtils.newBuilderPair(model.statusText.get(), "\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.profit_valuation_result, builder, "\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.net_profit_growth_rate, builder, ": ");
                // Growth rate and index return get a percent sign, as their views do; every other
                // value line ends in a plain newline.
                builder.append(model.netProfitGrowthRate.get());
                builder.append("%\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.estimated_net_profit, builder, ": ");
                builder.append(model.estimatedNetProfit.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.current_pe, builder, ": ");
                builder.append(model.currentPe.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.industry_pe, builder, ": ");
                builder.append(model.industryPe.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.estimated_market_cap, builder, ": ");
                builder.append(model.estimatedMarketCap.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.nifty_sensex_one_year_index_return, builder, ": ");
                builder.append(model.indexReturn.get());
                builder.append("%\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.discounted_market_cap, builder, ": ");
                builder.append(model.discountedMarketCap.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.current_market_cap, builder, ": ");
                builder.append(model.currentMarketCap.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.share_outstanding, builder, ": ");
                builder.append(model.shareOutstanding.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.intrinsic_value, builder, ": ");
                builder.append(model.intrinsicValue.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.current_share_price, builder, ": ");
                builder.append(model.currentSharePrice.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.large_cap_intrinsic_value, builder, ": ");
                builder.append(model.largeCapIntrinsicValue.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(model.contextRef.get(), R.string.mid_small_cap_intrinsic_value, builder, ": ");
                // The last value has no separator after it, so the shared text ends with the
                // mid/small cap intrinsic value.
                String text = builder.append(model.midSmallCapIntrinsicValue.get()).toString();
                ShareUtils.shareText(model.contextRef.get(), text);
            } else {
                // Nothing is shared in this branch. statusText gets its text from companyNameEdit
                // through companyNameListener, so a name must be typed there first.
                AppUtils.showToast(model.contextRef.get(), "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details.largeCapIntrinsicValue
        flag 1 (0x2L): details.statusText
        flag 2 (0x4L): details.intrinsicValue
        flag 3 (0x8L): details.estimatedMarketCap
        flag 4 (0x10L): details.discountedMarketCap
        flag 5 (0x20L): details.industryPe
        flag 6 (0x40L): details.midSmallCapIntrinsicValue
        flag 7 (0x80L): details.netProfitGrowthRate
        flag 8 (0x100L): details.indexReturn
        flag 9 (0x200L): details.currentMarketCap
        flag 10 (0x400L): details.currentSharePrice
        flag 11 (0x800L): details.currentPe
        flag 12 (0x1000L): details.shareOutstanding
        flag 13 (0x2000L): details.estimatedNetProfit
        flag 14 (0x4000L): summary
        flag 15 (0x8000L): details
        flag 16 (0x10000L): StatusBarHelper.statusBarBackground
    flag mapping end*/
}
