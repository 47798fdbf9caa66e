/*
 * Connects a stock valuation form to a ValuationViewModel of observable strings and flags, and to
 * a ValuationExportHolder that supplies the click handlers. Each text edit flows back into a
 * view-model field through its own inverse listener. Each change to an observed field sets one bit
 * in mDirtyFlags, and executeBindings then clears the flags, rereads only the affected fields,
 * rebuilds the summary strings and pushes text, errors and visibility into the views. Four nested
 * listeners validate inputs, compute ratios and write results or error strings back into the view
 * model, which this binding then displays; a fifth requests storage permission before an export.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomRadioButton;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.pdf.NumberParser;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import c.g.a.n.valuation.ExportPermissionHandler;
import c.g.a.n.valuation.ValuationExportHolder;
import c.g.a.n.valuation.ValuationViewModel;

/**
 * Fills the view fields of DetailFormBinding from a 68-slot view array and declares seventeen more
 * view fields of its own. mDirtyFlags uses one bit per source: bits 0–35 are the observed
 * view-model fields, numbered as in onFieldChange; bit 36 (0x1000000000) is formState; bit 37
 * (0x2000000000) is formHandler; bit 38 (0x4000000000) is a full refresh. All reads and writes of
 * the flags hold the lock on this binding.
 */
public class ValuationBinding extends DetailFormBinding  {

    // views that have an id but no binding expression
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // These entries fill slots 51 to 67 of the view array, after the tagged views in slots 0
        // to 50. Every slot from 51 to 67 is cast and passed to the super constructor, so an index
        // changed here must be changed there too.
        viewIndexMap.put(R.id.heading, 51);
        viewIndexMap.put(R.id.earningsStability, 52);
        viewIndexMap.put(R.id.earningsStabilityQuestion, 53);
        viewIndexMap.put(R.id.earningsStabilityYes, 54);
        viewIndexMap.put(R.id.earningsStabilityNo, 55);
        viewIndexMap.put(R.id.dividendRecord, 56);
        viewIndexMap.put(R.id.dividendRecordQuestion, 57);
        viewIndexMap.put(R.id.dividendRecordYes, 58);
        viewIndexMap.put(R.id.dividendRecordNo, 59);
        viewIndexMap.put(R.id.earningsGrowth, 60);
        viewIndexMap.put(R.id.earningsGrowthQuestion, 61);
        viewIndexMap.put(R.id.earningsGrowthField, 62);
        viewIndexMap.put(R.id.moderatePERatio, 63);
        viewIndexMap.put(R.id.previousEPS, 64);
        viewIndexMap.put(R.id.epsLayout, 65);
        viewIndexMap.put(R.id.moderatePbRatio, 66);
        viewIndexMap.put(R.id.marginOfSafety, 67);
    }

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Two-way text field. executeBindings writes viewModel.totalDebt into it whenever bit 25 is
     * set, and netCurrentAssetsWatcher, attached on the first full bind, copies every edit back
     * into that same field.
     */
    @NonNull
    public final CustomEditText totalDebtInput;
    /**
     * Shows viewModel.shareholdersEquity (bit 20) and writes edits back through fieldOneWatcher.
     * The same value also appears in the net asset value summary and the doubled-equity summary,
     * so an edit here rebuilds both.
     */
    @NonNull
    public final CustomEditText equityInput;
    /**
     * Carries EarningsGrowthListener, which fills currentRatio, netCurrentAssets and doubleEquity.
     * The button is hidden, and the financial-condition result views are shown, once
     * financialConditionShown (bit 35) becomes true.
     */
    @NonNull
    public final CustomButton financialConditionButton;
    /**
     * Carries NavigateListener, so a tap requests storage permission and hands the holder to
     * ExportPermissionHandler.
     */
    @NonNull
    public final CustomImageView actionIcon;
    /**
     * Shows totalDebt, then " <= ", then doubleEquity. The string is rebuilt when bit 15 or bit 25
     * changes, and the view is visible only together with the other financial-condition results.
     */
    @NonNull
    public final CustomTextView debtToEquityText;
    /**
     * Bound two-way to viewModel.earningsGrowth (bit 7) through fieldTwoWatcher. Unlike the other
     * inputs, its value appears in no summary string.
     */
    @NonNull
    public final CustomEditText earningsGrowthInput;
    /**
     * First of the three EPS inputs, bound two-way to epsYear1 (bit 18) through fieldThreeWatcher.
     * EarningsYieldListener needs all three EPS inputs and the price to parse as decimals before
     * it computes anything.
     */
    @NonNull
    public final CustomEditText epsYear1Input;
    /**
     * Second EPS input, bound two-way to epsYear2 (bit 12) through fieldFourWatcher.
     */
    @NonNull
    public final CustomEditText epsYear2Input;
    /**
     * Third EPS input, bound two-way to epsYear3 (bit 33) through fieldFiveWatcher.
     */
    @NonNull
    public final CustomEditText epsYear3Input;
    /**
     * Bound two-way to viewModel.price (bit 29) through fieldSixWatcher. Price appears in the P/E,
     * P/B and earnings-yield summaries, so a price change rebuilds all three strings in one pass.
     */
    @NonNull
    public final CustomEditText priceInput;
    /**
     * Bound two-way to intangibleAssets (bit 1) through fieldSevenWatcher. NetAssetValueListener
     * subtracts this value from shareholders equity.
     */
    @NonNull
    public final CustomEditText intangibleAssetsInput;
    /**
     * Bound two-way to sharesOutstanding (bit 10) through fieldEightWatcher. The value appears
     * after the slash in the NAV-per-share summary.
     */
    @NonNull
    public final CustomEditText sharesOutstandingInput;
    /**
     * Bound two-way to currentAssets (bit 0) through fieldNineWatcher. It is the numerator of the
     * current ratio and the first term of net current assets.
     */
    @NonNull
    public final CustomEditText currentAssetsInput;
    /**
     * Bound two-way to bondYield (bit 11) through fieldTenWatcher. MarginOfSafetyListener
     * subtracts it from the computed earnings yield, so it is read as a percentage like that
     * yield.
     */
    @NonNull
    public final CustomEditText bondYieldInput;
    /**
     * Bound two-way to currentLiabilities (bit 26) through fieldElevenWatcher. It is the divisor
     * of the current ratio and is subtracted to give net current assets.
     */
    @NonNull
    public final CustomEditText currentLiabilitiesInput;
    /**
     * Bound two-way to longTermDebt (bit 30) through fieldTwelveWatcher. EarningsGrowthListener
     * only checks that it parses, and helperText shows it beside netCurrentAssets.
     */
    @NonNull
    public final CustomEditText longTermDebtInput;
    // listeners
    public NavigateListener navigateListener;
    /**
     * The click-listener fields start null. Each is created on the first pass in which formState
     * is non-null and is kept afterwards; later passes only repoint its holder, so views keep the
     * same listener objects.
     */
    public EarningsYieldListener earningsYieldListener;
    public NetAssetValueListener netAssetValueListener;
    public EarningsGrowthListener earningsGrowthListener;
    public MarginOfSafetyListener marginOfSafetyListener;
    // inverse bindings
    public InverseBindingListener netCurrentAssetsWatcher = new InverseBindingListener() {
        // Copies totalDebtInput's text into viewModel.totalDebt on each edit. It does nothing
        // while formHandler or that field is null, so text typed before a view model is set is
        // kept only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.totalDebt.get()
            //         is viewModel.totalDebt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(totalDebtInput);
            // localize variables for thread safety
            // viewModel.totalDebt
            ObservableField<String> viewModelTotalDebt = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.totalDebt != null
            boolean viewModelTotalDebtJavaLangObjectNull = false;
            // viewModel
            ValuationViewModel viewModel = formHandler;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTotalDebt = viewModel.totalDebt;

                viewModelTotalDebtJavaLangObjectNull = (viewModelTotalDebt) != (null);
                if (viewModelTotalDebtJavaLangObjectNull) {

                    // This write triggers the field's change callback, which sets bit 25 and
                    // schedules a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText skips text that already matches, so the round
                    // trip stops there.
                    viewModelTotalDebt.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends equityInput's text to viewModel.shareholdersEquity, using the same two null checks as
     * the watcher above.
     */
    public InverseBindingListener fieldOneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shareholdersEquity.get()
            //         is viewModel.shareholdersEquity.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(equityInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shareholdersEquity
            ObservableField<String> viewModelShareholdersEquity = null;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel.shareholdersEquity != null
            boolean viewModelShareholdersEquityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShareholdersEquity = viewModel.shareholdersEquity;

                viewModelShareholdersEquityJavaLangObjectNull = (viewModelShareholdersEquity) != (null);
                if (viewModelShareholdersEquityJavaLangObjectNull) {

                    // Setting shareholdersEquity marks bit 20. That bit rebuilds the net asset
                    // value summary and the doubled-equity summary, not just the input text.
                    viewModelShareholdersEquity.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends earningsGrowthInput's text to viewModel.earningsGrowth when both the view model and
     * the field exist.
     */
    public InverseBindingListener fieldTwoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.earningsGrowth.get()
            //         is viewModel.earningsGrowth.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(earningsGrowthInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.earningsGrowth != null
            boolean viewModelEarningsGrowthJavaLangObjectNull = false;
            // viewModel.earningsGrowth
            ObservableField<String> viewModelEarningsGrowth = null;
            // viewModel
            ValuationViewModel viewModel = formHandler;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEarningsGrowth = viewModel.earningsGrowth;

                viewModelEarningsGrowthJavaLangObjectNull = (viewModelEarningsGrowth) != (null);
                if (viewModelEarningsGrowthJavaLangObjectNull) {

                    viewModelEarningsGrowth.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends epsYear1Input's text to viewModel.epsYear1. The EPS values are read again only when
     * the P/E button is pressed, not on each edit.
     */
    public InverseBindingListener fieldThreeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.epsYear1.get()
            //         is viewModel.epsYear1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(epsYear1Input);
            // localize variables for thread safety
            // viewModel.epsYear1 != null
            boolean viewModelEpsYear1JavaLangObjectNull = false;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.epsYear1
            ObservableField<String> viewModelEpsYear1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEpsYear1 = viewModel.epsYear1;

                viewModelEpsYear1JavaLangObjectNull = (viewModelEpsYear1) != (null);
                if (viewModelEpsYear1JavaLangObjectNull) {

                    viewModelEpsYear1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends epsYear2Input's text to viewModel.epsYear2, with the same null checks.
     */
    public InverseBindingListener fieldFourWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.epsYear2.get()
            //         is viewModel.epsYear2.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(epsYear2Input);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.epsYear2
            ObservableField<String> viewModelEpsYear2 = null;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel.epsYear2 != null
            boolean viewModelEpsYear2JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEpsYear2 = viewModel.epsYear2;

                viewModelEpsYear2JavaLangObjectNull = (viewModelEpsYear2) != (null);
                if (viewModelEpsYear2JavaLangObjectNull) {

                    viewModelEpsYear2.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends epsYear3Input's text to viewModel.epsYear3, with the same null checks.
     */
    public InverseBindingListener fieldFiveWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.epsYear3.get()
            //         is viewModel.epsYear3.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(epsYear3Input);
            // localize variables for thread safety
            // viewModel.epsYear3 != null
            boolean viewModelEpsYear3JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.epsYear3
            ObservableField<String> viewModelEpsYear3 = null;
            // viewModel
            ValuationViewModel viewModel = formHandler;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEpsYear3 = viewModel.epsYear3;

                viewModelEpsYear3JavaLangObjectNull = (viewModelEpsYear3) != (null);
                if (viewModelEpsYear3JavaLangObjectNull) {

                    viewModelEpsYear3.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends priceInput's text to viewModel.price.
     */
    public InverseBindingListener fieldSixWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(priceInput);
            // localize variables for thread safety
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.price
            ObservableField<String> viewModelPrice = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPrice = viewModel.price;

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {

                    // The price bit (29) reaches the P/E, P/B and earnings-yield summary blocks,
                    // so a single keystroke here rebuilds all three strings.
                    viewModelPrice.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends intangibleAssetsInput's text to viewModel.intangibleAssets.
     */
    public InverseBindingListener fieldSevenWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.intangibleAssets.get()
            //         is viewModel.intangibleAssets.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(intangibleAssetsInput);
            // localize variables for thread safety
            // viewModel.intangibleAssets != null
            boolean viewModelIntangibleAssetsJavaLangObjectNull = false;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.intangibleAssets
            ObservableField<String> viewModelIntangibleAssets = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIntangibleAssets = viewModel.intangibleAssets;

                viewModelIntangibleAssetsJavaLangObjectNull = (viewModelIntangibleAssets) != (null);
                if (viewModelIntangibleAssetsJavaLangObjectNull) {

                    // Marks bit 1, which rereads intangibleAssets and rebuilds the net asset value
                    // summary.
                    viewModelIntangibleAssets.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends sharesOutstandingInput's text to viewModel.sharesOutstanding.
     */
    public InverseBindingListener fieldEightWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sharesOutstanding.get()
            //         is viewModel.sharesOutstanding.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sharesOutstandingInput);
            // localize variables for thread safety
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharesOutstanding
            ObservableField<String> viewModelSharesOutstanding = null;
            // viewModel.sharesOutstanding != null
            boolean viewModelSharesOutstandingJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSharesOutstanding = viewModel.sharesOutstanding;

                viewModelSharesOutstandingJavaLangObjectNull = (viewModelSharesOutstanding) != (null);
                if (viewModelSharesOutstandingJavaLangObjectNull) {

                    // Marks bit 10, which rebuilds the NAV-per-share summary shown in noteText.
                    viewModelSharesOutstanding.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends currentAssetsInput's text to viewModel.currentAssets.
     */
    public InverseBindingListener fieldNineWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentAssets.get()
            //         is viewModel.currentAssets.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(currentAssetsInput);
            // localize variables for thread safety
            // viewModel.currentAssets != null
            boolean viewModelCurrentAssetsJavaLangObjectNull = false;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentAssets
            ObservableField<String> viewModelCurrentAssets = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentAssets = viewModel.currentAssets;

                viewModelCurrentAssetsJavaLangObjectNull = (viewModelCurrentAssets) != (null);
                if (viewModelCurrentAssetsJavaLangObjectNull) {

                    // Marks bit 0, which rebuilds the net current assets prefix and the extraText
                    // summary that follows it.
                    viewModelCurrentAssets.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends bondYieldInput's text to viewModel.bondYield.
     */
    public InverseBindingListener fieldTenWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bondYield.get()
            //         is viewModel.bondYield.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bondYieldInput);
            // localize variables for thread safety
            // viewModel.bondYield != null
            boolean viewModelBondYieldJavaLangObjectNull = false;
            // viewModel.bondYield
            ObservableField<String> viewModelBondYield = null;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBondYield = viewModel.bondYield;

                viewModelBondYieldJavaLangObjectNull = (viewModelBondYield) != (null);
                if (viewModelBondYieldJavaLangObjectNull) {

                    // Marks bit 11, which rebuilds the margin of safety summary in footerText.
                    viewModelBondYield.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends currentLiabilitiesInput's text to viewModel.currentLiabilities.
     */
    public InverseBindingListener fieldElevenWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentLiabilities.get()
            //         is viewModel.currentLiabilities.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(currentLiabilitiesInput);
            // localize variables for thread safety
            // viewModel.currentLiabilities != null
            boolean viewModelCurrentLiabilitiesJavaLangObjectNull = false;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentLiabilities
            ObservableField<String> viewModelCurrentLiabilities = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentLiabilities = viewModel.currentLiabilities;

                viewModelCurrentLiabilitiesJavaLangObjectNull = (viewModelCurrentLiabilities) != (null);
                if (viewModelCurrentLiabilitiesJavaLangObjectNull) {

                    // Marks bit 26, which shares the net current assets branch with bit 0.
                    viewModelCurrentLiabilities.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends longTermDebtInput's text to viewModel.longTermDebt.
     */
    public InverseBindingListener fieldTwelveWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.longTermDebt.get()
            //         is viewModel.longTermDebt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(longTermDebtInput);
            // localize variables for thread safety
            // viewModel.longTermDebt != null
            boolean viewModelLongTermDebtJavaLangObjectNull = false;
            // viewModel
            ValuationViewModel viewModel = formHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.longTermDebt
            ObservableField<String> viewModelLongTermDebt = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLongTermDebt = viewModel.longTermDebt;

                viewModelLongTermDebtJavaLangObjectNull = (viewModelLongTermDebt) != (null);
                if (viewModelLongTermDebtJavaLangObjectNull) {

                    // Marks bit 30, which rebuilds the long-term debt prefix and the helperText
                    // comparison with netCurrentAssets.
                    viewModelLongTermDebt.set(callbackArg_0);
                }
            }
        }
    };
    // generation fields
    public long mDirtyFlags = -1L;

    /**
     * ViewDataBinding.mapBindings walks the layout from root into a 68-entry array: tagged views
     * go to slots 0 to 50, and views listed in viewIndexMap go to slots 51 to 67 by id. The
     * private constructor then takes each view from its slot.
     */
    public ValuationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, null, viewIndexMap));
    }

    /**
     * The 36 passed to the super constructor is the number of observable registration slots. It
     * matches ids 0 to 35, which are used by updateRegistration in executeBindings and by the
     * switch in onFieldChange; adding an observed field means raising this count.
     */
    private ValuationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 36
                , (CustomTextView) bindings[33], (TextInputLayout) bindings[38], (CustomTextView) bindings[15]
                , (CustomTextView) bindings[14], (CustomTextView) bindings[56], (CustomRadioButton) bindings[59]
                , (CustomTextView) bindings[57], (RadioGroup) bindings[25], (CustomRadioButton) bindings[58]
                , (CustomTextView) bindings[60], (TextInputLayout) bindings[62], (CustomTextView) bindings[61]
                , (CustomTextView) bindings[52], (CustomRadioButton) bindings[55], (CustomTextView) bindings[53]
                , (RadioGroup) bindings[24], (CustomRadioButton) bindings[54], (CustomTextView) bindings[48]
                , (LinearLayout) bindings[65], (TextInputLayout) bindings[45], (CustomTextView) bindings[51]
                , (TextInputLayout) bindings[36], (View) bindings[16], (View) bindings[20]
                , (CustomTextView) bindings[17], (TextInputLayout) bindings[7], (CustomTextView) bindings[19]
                , (CustomTextView) bindings[67], (CustomTextView) bindings[50], (CustomButton) bindings[47]
                , (CustomTextView) bindings[49], (CustomTextView) bindings[63], (CustomButton) bindings[32]
                , (CustomTextView) bindings[66], (CustomButton) bindings[40], (CustomTextView) bindings[43]
                , (CustomTextView) bindings[42], (CustomTextView) bindings[41], (CustomTextView) bindings[18]
                , (TextInputLayout) bindings[5], (CustomTextView) bindings[44], (CustomTextView) bindings[35]
                , (CustomTextView) bindings[34], (CustomTextView) bindings[64], (TextInputLayout) bindings[30]
                , (TextInputLayout) bindings[11], (CustomTextView) bindings[22], (Toolbar) bindings[1]
                , (TextInputLayout) bindings[9], (CustomTextView) bindings[21], (TextInputLayout) bindings[3]
        );
        // Each setTag(null) clears the marker tag that mapBindings used to find the view, leaving
        // the tag free for other code.
        this.titleText.setTag(null);
        this.nameLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.typeGroup.setTag(null);
        this.categoryGroup.setTag(null);
        this.summaryText.setTag(null);
        this.priceLayout.setTag(null);
        this.quantityLayout.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.sectionText.setTag(null);
        this.dateLayout.setTag(null);
        this.helperText.setTag(null);
        this.footerText.setTag(null);
        this.saveButton.setTag(null);
        this.hintText.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalDebtInput = (CustomEditText) bindings[10];
        this.totalDebtInput.setTag(null);
        this.equityInput = (CustomEditText) bindings[12];
        this.equityInput.setTag(null);
        this.financialConditionButton = (CustomButton) bindings[13];
        this.financialConditionButton.setTag(null);
        this.actionIcon = (CustomImageView) bindings[2];
        this.actionIcon.setTag(null);
        this.debtToEquityText = (CustomTextView) bindings[23];
        this.debtToEquityText.setTag(null);
        this.earningsGrowthInput = (CustomEditText) bindings[26];
        this.earningsGrowthInput.setTag(null);
        this.epsYear1Input = (CustomEditText) bindings[27];
        this.epsYear1Input.setTag(null);
        this.epsYear2Input = (CustomEditText) bindings[28];
        this.epsYear2Input.setTag(null);
        this.epsYear3Input = (CustomEditText) bindings[29];
        this.epsYear3Input.setTag(null);
        this.priceInput = (CustomEditText) bindings[31];
        this.priceInput.setTag(null);
        this.intangibleAssetsInput = (CustomEditText) bindings[37];
        this.intangibleAssetsInput.setTag(null);
        this.sharesOutstandingInput = (CustomEditText) bindings[39];
        this.sharesOutstandingInput.setTag(null);
        this.currentAssetsInput = (CustomEditText) bindings[4];
        this.currentAssetsInput.setTag(null);
        this.bondYieldInput = (CustomEditText) bindings[46];
        this.bondYieldInput.setTag(null);
        this.currentLiabilitiesInput = (CustomEditText) bindings[6];
        this.currentLiabilitiesInput.setTag(null);
        this.longTermDebtInput = (CustomEditText) bindings[8];
        this.longTermDebtInput.setTag(null);
        this.cancelButton.setTag(null);
        this.resetButton.setTag(null);
        this.infoText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.extraText.setTag(null);
        this.amountLayout.setTag(null);
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);
        this.lineText.setTag(null);
        this.feeLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.tagText.setTag(null);
        this.toolbar.setTag(null);
        this.notesLayout.setTag(null);
        this.errorText.setTag(null);
        this.extraLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Requests the first full pass, which fills every view, attaches the thirteen text
        // watchers and colours the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFormState((ValuationExportHolder) variable);
        }
        else if (2 == variableId) {
            setFormHandler((ValuationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormHandler(@Nullable ValuationViewModel ViewModel) {
        this.formHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        // Informs anyone observing this binding that variable 2 changed, before the rebind has
        // applied it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFormState(@Nullable ValuationExportHolder FormState) {
        this.formState = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentAssets((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIntangibleAssets((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPeRatio((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMarginOfSafetyShown((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAverageEps((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSharesOutstandingError((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelNavPerShare((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelEarningsGrowth((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelLongTermDebtError((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelPbRatio((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelSharesOutstanding((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelBondYield((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelEpsYear2((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelNetAssetValue((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelPbRatioShown((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelDoubleEquity((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelEarningsYield((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelCurrentRatio((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelEpsYear1((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelPeRatioShown((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelShareholdersEquity((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelShareholdersEquityError((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelCurrentAssetsError((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelCurrentLiabilitiesError((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelMarginOfSafety((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeViewModelTotalDebt((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelCurrentLiabilities((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeViewModelPriceError((ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeViewModelIntangibleAssetsError((ObservableField<String>) object, fieldId);
            case 29 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 30 :
                return onChangeViewModelLongTermDebt((ObservableField<String>) object, fieldId);
            case 31 :
                return onChangeViewModelNetCurrentAssets((ObservableField<String>) object, fieldId);
            case 32 :
                return onChangeViewModelBondYieldError((ObservableField<String>) object, fieldId);
            case 33 :
                return onChangeViewModelEpsYear3((ObservableField<String>) object, fieldId);
            case 34 :
                return onChangeViewModelTotalDebtError((ObservableField<String>) object, fieldId);
            case 35 :
                return onChangeViewModelFinancialConditionShown((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report when
     * set. Any other id is ignored and returns false. Every handler below follows this pattern
     * with its own bit.
     */
    private boolean onChangeViewModelCurrentAssets(ObservableField<String> ViewModelCurrentAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntangibleAssets(ObservableField<String> ViewModelIntangibleAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeRatio(ObservableField<String> ViewModelPeRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 alone drives the swap between saveButton and the margin-of-safety result views.
     */
    private boolean onChangeViewModelMarginOfSafetyShown(ObservableBoolean ViewModelMarginOfSafetyShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageEps(ObservableField<String> ViewModelAverageEps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSharesOutstandingError(ObservableField<String> ViewModelSharesOutstandingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavPerShare(ObservableField<String> ViewModelNavPerShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEarningsGrowth(ObservableField<String> ViewModelEarningsGrowth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongTermDebtError(ObservableField<String> ViewModelLongTermDebtError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPbRatio(ObservableField<String> ViewModelPbRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSharesOutstanding(ObservableField<String> ViewModelSharesOutstanding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBondYield(ObservableField<String> ViewModelBondYield, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpsYear2(ObservableField<String> ViewModelEpsYear2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetAssetValue(ObservableField<String> ViewModelNetAssetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPbRatioShown(ObservableBoolean ViewModelPbRatioShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoubleEquity(ObservableField<String> ViewModelDoubleEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEarningsYield(ObservableField<String> ViewModelEarningsYield, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRatio(ObservableField<String> ViewModelCurrentRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpsYear1(ObservableField<String> ViewModelEpsYear1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeRatioShown(ObservableBoolean ViewModelPeRatioShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareholdersEquity(ObservableField<String> ViewModelShareholdersEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareholdersEquityError(ObservableField<String> ViewModelShareholdersEquityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAssetsError(ObservableField<String> ViewModelCurrentAssetsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLiabilitiesError(ObservableField<String> ViewModelCurrentLiabilitiesError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginOfSafety(ObservableField<String> ViewModelMarginOfSafety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDebt(ObservableField<String> ViewModelTotalDebt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLiabilities(ObservableField<String> ViewModelCurrentLiabilities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceError(ObservableField<String> ViewModelPriceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntangibleAssetsError(ObservableField<String> ViewModelIntangibleAssetsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongTermDebt(ObservableField<String> ViewModelLongTermDebt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 reaches three branches of executeBindings: the net current assets prefix, the
     * long-term debt branch and the netCurrentAssets read. Both the extraText and helperText
     * strings end with this value.
     */
    private boolean onChangeViewModelNetCurrentAssets(ObservableField<String> ViewModelNetCurrentAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBondYieldError(ObservableField<String> ViewModelBondYieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpsYear3(ObservableField<String> ViewModelEpsYear3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDebtError(ObservableField<String> ViewModelTotalDebtError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 switches financialConditionButton off and ten result views on, or the reverse.
     */
    private boolean onChangeViewModelFinancialConditionShown(ObservableBoolean ViewModelFinancialConditionShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. A change that arrives while views are
            // being written then sets fresh bits and causes a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one holder and one
        // view model even if a setter runs meanwhile.
        ValuationExportHolder formState = this.formState;
        ValuationViewModel viewModel = this.formHandler;
        // Every apply block at the end tests the same mask as the branch that fills its local, or
        // a mask contained in it. A view is therefore written only in a pass that has just
        // computed its value; otherwise the local's null or 0 would reach the view.
        MarginOfSafetyListener marginOfSafetyClick = null;
        EarningsGrowthListener earningsGrowthClick = null;
        NavigateListener navigateClick = null;
        NetAssetValueListener netAssetValueClick = null;
        EarningsYieldListener earningsYieldClick = null;
        RadioGroup.OnCheckedChangeListener earningsStabilityListener = null;
        RadioGroup.OnCheckedChangeListener dividendRecordListener = null;
        String currentAssets = null;
        String currentLiabilities = null;
        String netCurrentAssetsPrefix = null;
        String intangibleAssets = null;
        String peRatio = null;
        String averageEps = null;
        String averageEpsSummary = null;
        String earningsYieldPrefix = null;
        String sharesOutstandingError = null;
        String navPerShare = null;
        String earningsGrowth = null;
        String longTermDebtError = null;
        String pbRatio = null;
        String sharesOutstanding = null;
        String bondYield = null;
        String marginOfSafety = null;
        String epsYear2 = null;
        String netAssetValue = null;
        String navPerShareSummary = null;
        String doubleEquity = null;
        String earningsYield = null;
        String marginOfSafetySummary = null;
        String currentRatioSummary = null;
        String epsYear1 = null;
        String shareholdersEquity = null;
        String netAssetValueSummary = null;
        String doubleEquitySummary = null;
        String shareholdersEquityError = null;
        String currentAssetsError = null;
        String currentLiabilitiesError = null;
        String totalDebt = null;
        String debtToEquitySummary = null;
        String priceError = null;
        String intangibleAssetsError = null;
        String price = null;
        String peRatioSummary = null;
        String pbRatioSummary = null;
        String earningsYieldSummary = null;
        String longTermDebt = null;
        String longTermDebtPrefix = null;
        String netCurrentAssetsSummary = null;
        String longTermDebtSummary = null;
        String bondYieldError = null;
        String epsYear3 = null;
        String totalDebtError = null;
        int marginOfSafetyResultVisibility = 0;
        int marginOfSafetyButtonVisibility = 0;
        int netAssetValueButtonVisibility = 0;
        int netAssetValueResultVisibility = 0;
        int peRatioButtonVisibility = 0;
        int peRatioResultVisibility = 0;
        int financialConditionButtonVisibility = 0;
        int financialConditionResultVisibility = 0;

        // Only a holder change or a full refresh reaches this block, and only a non-null holder
        // fills the click locals. With a null holder the locals stay null, and the apply step
        // detaches all five click listeners.
        if ((dirtyFlags & 0x5000000000L) != 0 && formState != null) {
            // click listeners are created once and pointed at the current form state
            if (this.marginOfSafetyListener == null) {
                this.marginOfSafetyListener = new MarginOfSafetyListener();
            }
            marginOfSafetyClick = this.marginOfSafetyListener;
            marginOfSafetyClick.setHolder(formState);
            if (this.earningsGrowthListener == null) {
                this.earningsGrowthListener = new EarningsGrowthListener();
            }
            earningsGrowthClick = this.earningsGrowthListener;
            earningsGrowthClick.setHolder(formState);
            if (this.navigateListener == null) {
                this.navigateListener = new NavigateListener();
            }
            navigateClick = this.navigateListener;
            navigateClick.setHolder(formState);
            if (this.netAssetValueListener == null) {
                this.netAssetValueListener = new NetAssetValueListener();
            }
            netAssetValueClick = this.netAssetValueListener;
            netAssetValueClick.setHolder(formState);
            if (this.earningsYieldListener == null) {
                this.earningsYieldListener = new EarningsYieldListener();
            }
            earningsYieldClick = this.earningsYieldListener;
            earningsYieldClick.setHolder(formState);
        }

        // This mask covers bits 0 to 35, 37 and 38, which is everything except the holder bit,
        // since a holder change needs no view-model reads.
        if ((dirtyFlags & 0x6fffffffffL) != 0) {

            // The radio listeners are plain view-model fields, not observables. They are refreshed
            // only when the view model is replaced or on a full refresh, so a listener swapped
            // inside the same view model is not picked up.
            if ((dirtyFlags & 0x6000000000L) != 0 && viewModel != null) {
                earningsStabilityListener = viewModel.earningsStabilityListener;
                dividendRecordListener = viewModel.dividendRecordListener;
            }
            // Bit 31 is in this mask although netCurrentAssets is not read here. The prefix built
            // below is a local that the netCurrentAssets branch later needs whenever that value
            // changes. For currentAssets "300" and currentLiabilities "150", the prefix is "Net
            // Current Assets: 300 - 150 = ".
            if ((dirtyFlags & 0x6084000001L) != 0) {
                ObservableField<String> viewModelCurrentAssets = null;
                ObservableField<String> viewModelCurrentLiabilities = null;
                if (viewModel != null) {
                    viewModelCurrentAssets = viewModel.currentAssets;
                    viewModelCurrentLiabilities = viewModel.currentLiabilities;
                }
                // updateRegistration moves the listener for ids 0 and 26 onto the current fields,
                // or drops it when the view model is null. Later changes then keep reaching
                // onFieldChange under the same ids.
                updateRegistration(0, viewModelCurrentAssets);
                updateRegistration(26, viewModelCurrentLiabilities);
                if (viewModelCurrentAssets != null) {
                    currentAssets = viewModelCurrentAssets.get();
                }
                if (viewModelCurrentLiabilities != null) {
                    currentLiabilities = viewModelCurrentLiabilities.get();
                }
                netCurrentAssetsPrefix = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo("Net Current Assets: ", currentAssets), " - "), currentLiabilities), " = ");
            }
            // Bits 13 and 20 are included so that intangibleAssets is reread whenever
            // netAssetValue or shareholdersEquity changes. The net asset value summary built later
            // joins all three values.
            if ((dirtyFlags & 0x6000102002L) != 0) {
                ObservableField<String> viewModelIntangibleAssets = null;
                if (viewModel != null) {
                    viewModelIntangibleAssets = viewModel.intangibleAssets;
                }
                updateRegistration(1, viewModelIntangibleAssets);
                if (viewModelIntangibleAssets != null) {
                    intangibleAssets = viewModelIntangibleAssets.get();
                }
            }
            // peRatio is read only for the P/E summary, so a change to price (bit 29) or
            // averageEps (bit 4) also rereads it.
            if ((dirtyFlags & 0x6020000014L) != 0) {
                ObservableField<String> viewModelPeRatio = null;
                if (viewModel != null) {
                    viewModelPeRatio = viewModel.peRatio;
                }
                updateRegistration(2, viewModelPeRatio);
                if (viewModelPeRatio != null) {
                    peRatio = viewModelPeRatio.get();
                }
            }
            // The two visibilities computed below are opposites. A shown margin of safety makes
            // the result views VISIBLE and the saveButton that computes the result GONE.
            if ((dirtyFlags & 0x6000000008L) != 0) {
                ObservableBoolean viewModelMarginOfSafetyShown = null;
                if (viewModel != null) {
                    viewModelMarginOfSafetyShown = viewModel.marginOfSafetyShown;
                }
                updateRegistration(3, viewModelMarginOfSafetyShown);
                boolean marginOfSafetyShown = false;
                if (viewModelMarginOfSafetyShown != null) {
                    marginOfSafetyShown = viewModelMarginOfSafetyShown.get();
                }
                if ((dirtyFlags & 0x6000000008L) != 0) {
                    if (marginOfSafetyShown) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                marginOfSafetyResultVisibility = marginOfSafetyShown ? View.VISIBLE : View.GONE;
                marginOfSafetyButtonVisibility = marginOfSafetyShown ? View.GONE : View.VISIBLE;
            }
            // averageEps feeds its own summary (bit 4 only), the earnings-yield prefix (bits 4,
            // 16, 29) and the P/E summary, which is why bit 2 is in this mask too.
            if ((dirtyFlags & 0x6020010014L) != 0) {
                ObservableField<String> viewModelAverageEps = null;
                if (viewModel != null) {
                    viewModelAverageEps = viewModel.averageEps;
                }
                updateRegistration(4, viewModelAverageEps);
                if (viewModelAverageEps != null) {
                    averageEps = viewModelAverageEps.get();
                }
                if ((dirtyFlags & 0x6000000010L) != 0) {
                    averageEpsSummary = StringUtils.concatTwo("3 Year Average Earnings Per Share: ", averageEps);
                }
                // Only the front half of the earnings-yield formula is built here. The price
                // branch later appends the price, ") * 100 = ", earningsYield and "%". For
                // averageEps "2.5", the prefix is "Earnings Yield: (2.5 / ".
                if ((dirtyFlags & 0x6020010010L) != 0) {
                    earningsYieldPrefix = StringUtils.concatTwo(StringUtils.concatTwo("Earnings Yield: (", averageEps), " / ");
                }
            }
            if ((dirtyFlags & 0x6000000020L) != 0) {
                ObservableField<String> viewModelSharesOutstandingError = null;
                if (viewModel != null) {
                    viewModelSharesOutstandingError = viewModel.sharesOutstandingError;
                }
                updateRegistration(5, viewModelSharesOutstandingError);
                if (viewModelSharesOutstandingError != null) {
                    sharesOutstandingError = viewModelSharesOutstandingError.get();
                }
            }
            // navPerShare is read for the NAV-per-share summary (bits 6, 10, 13) and for the P/B
            // summary (bits 6, 9, 29).
            if ((dirtyFlags & 0x6020002640L) != 0) {
                ObservableField<String> viewModelNavPerShare = null;
                if (viewModel != null) {
                    viewModelNavPerShare = viewModel.navPerShare;
                }
                updateRegistration(6, viewModelNavPerShare);
                if (viewModelNavPerShare != null) {
                    navPerShare = viewModelNavPerShare.get();
                }
            }
            if ((dirtyFlags & 0x6000000080L) != 0) {
                ObservableField<String> viewModelEarningsGrowth = null;
                if (viewModel != null) {
                    viewModelEarningsGrowth = viewModel.earningsGrowth;
                }
                updateRegistration(7, viewModelEarningsGrowth);
                if (viewModelEarningsGrowth != null) {
                    earningsGrowth = viewModelEarningsGrowth.get();
                }
            }
            if ((dirtyFlags & 0x6000000100L) != 0) {
                ObservableField<String> viewModelLongTermDebtError = null;
                if (viewModel != null) {
                    viewModelLongTermDebtError = viewModel.longTermDebtError;
                }
                updateRegistration(8, viewModelLongTermDebtError);
                if (viewModelLongTermDebtError != null) {
                    longTermDebtError = viewModelLongTermDebtError.get();
                }
            }
            // pbRatio feeds only the P/B summary, whose other inputs are navPerShare and price.
            if ((dirtyFlags & 0x6020000240L) != 0) {
                ObservableField<String> viewModelPbRatio = null;
                if (viewModel != null) {
                    viewModelPbRatio = viewModel.pbRatio;
                }
                updateRegistration(9, viewModelPbRatio);
                if (viewModelPbRatio != null) {
                    pbRatio = viewModelPbRatio.get();
                }
            }
            // The mask is kept in a local because the netAssetValue branch below uses it to decide
            // whether to build the NAV-per-share summary, which needs the sharesOutstanding value
            // read here.
            long sharesOutstandingFlags = dirtyFlags & 0x6000002440L;
            if (sharesOutstandingFlags != 0) {
                ObservableField<String> viewModelSharesOutstanding = null;
                if (viewModel != null) {
                    viewModelSharesOutstanding = viewModel.sharesOutstanding;
                }
                updateRegistration(10, viewModelSharesOutstanding);
                if (viewModelSharesOutstanding != null) {
                    sharesOutstanding = viewModelSharesOutstanding.get();
                }
            }
            // bondYield and marginOfSafety are read together for the margin of safety summary.
            // That summary is assembled inside the earningsYield branch further down, so these
            // reads must come first.
            if ((dirtyFlags & 0x6001010800L) != 0) {
                ObservableField<String> viewModelBondYield = null;
                ObservableField<String> viewModelMarginOfSafety = null;
                if (viewModel != null) {
                    viewModelBondYield = viewModel.bondYield;
                    viewModelMarginOfSafety = viewModel.marginOfSafety;
                }
                updateRegistration(11, viewModelBondYield);
                updateRegistration(24, viewModelMarginOfSafety);
                if (viewModelBondYield != null) {
                    bondYield = viewModelBondYield.get();
                }
                if (viewModelMarginOfSafety != null) {
                    marginOfSafety = viewModelMarginOfSafety.get();
                }
            }
            if ((dirtyFlags & 0x6000001000L) != 0) {
                ObservableField<String> viewModelEpsYear2 = null;
                if (viewModel != null) {
                    viewModelEpsYear2 = viewModel.epsYear2;
                }
                updateRegistration(12, viewModelEpsYear2);
                if (viewModelEpsYear2 != null) {
                    epsYear2 = viewModelEpsYear2.get();
                }
            }
            // This branch must stay after the navPerShare and sharesOutstanding branches, whose
            // locals its summary uses, and before the shareholdersEquity branch, which reads
            // netAssetValue. For netAssetValue "500", sharesOutstanding "100" and navPerShare "5",
            // the summary is "NAV per share: 500/100 = 5".
            if ((dirtyFlags & 0x6000102442L) != 0) {
                ObservableField<String> viewModelNetAssetValue = null;
                if (viewModel != null) {
                    viewModelNetAssetValue = viewModel.netAssetValue;
                }
                updateRegistration(13, viewModelNetAssetValue);
                if (viewModelNetAssetValue != null) {
                    netAssetValue = viewModelNetAssetValue.get();
                }
                if (sharesOutstandingFlags != 0) {
                    navPerShareSummary = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo("NAV per share: ", netAssetValue), "/"), sharesOutstanding), " = "), navPerShare);
                }
            }
            // A shown P/B result hides resetButton, which carries NetAssetValueListener, and shows
            // the four NAV result views.
            if ((dirtyFlags & 0x6000004000L) != 0) {
                ObservableBoolean viewModelPbRatioShown = null;
                if (viewModel != null) {
                    viewModelPbRatioShown = viewModel.pbRatioShown;
                }
                updateRegistration(14, viewModelPbRatioShown);
                boolean pbRatioShown = false;
                if (viewModelPbRatioShown != null) {
                    pbRatioShown = viewModelPbRatioShown.get();
                }
                if ((dirtyFlags & 0x6000004000L) != 0) {
                    if (pbRatioShown) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                netAssetValueButtonVisibility = pbRatioShown ? View.GONE : View.VISIBLE;
                netAssetValueResultVisibility = pbRatioShown ? View.VISIBLE : View.GONE;
            }
            // doubleEquity is read before the shareholdersEquity and totalDebt branches, because
            // both of their summaries end with it.
            if ((dirtyFlags & 0x6002108000L) != 0) {
                ObservableField<String> viewModelDoubleEquity = null;
                if (viewModel != null) {
                    viewModelDoubleEquity = viewModel.doubleEquity;
                }
                updateRegistration(15, viewModelDoubleEquity);
                if (viewModelDoubleEquity != null) {
                    doubleEquity = viewModelDoubleEquity.get();
                }
            }
            // earningsYield feeds the margin of safety summary and the earnings-yield summary. For
            // earningsYield "5", bondYield "4" and marginOfSafety "1", the text is "Margin of
            // Safety: 5 - 4 = 1%".
            if ((dirtyFlags & 0x6021010810L) != 0) {
                ObservableField<String> viewModelEarningsYield = null;
                if (viewModel != null) {
                    viewModelEarningsYield = viewModel.earningsYield;
                }
                updateRegistration(16, viewModelEarningsYield);
                if (viewModelEarningsYield != null) {
                    earningsYield = viewModelEarningsYield.get();
                }
                if ((dirtyFlags & 0x6001010800L) != 0) {
                    marginOfSafetySummary = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo("Margin of Safety: ", earningsYield), " - "), bondYield), " = "), marginOfSafety), "%");
                }
            }
            if ((dirtyFlags & 0x6000020000L) != 0) {
                ObservableField<String> viewModelCurrentRatio = null;
                if (viewModel != null) {
                    viewModelCurrentRatio = viewModel.currentRatio;
                }
                updateRegistration(17, viewModelCurrentRatio);
                // The field's value is read inline, so a null field passes null to concatTwo
                // rather than skipping the summary.
                currentRatioSummary = StringUtils.concatTwo("Current Ratio: ", viewModelCurrentRatio != null ? viewModelCurrentRatio.get() : null);
            }
            if ((dirtyFlags & 0x6000040000L) != 0) {
                ObservableField<String> viewModelEpsYear1 = null;
                if (viewModel != null) {
                    viewModelEpsYear1 = viewModel.epsYear1;
                }
                updateRegistration(18, viewModelEpsYear1);
                if (viewModelEpsYear1 != null) {
                    epsYear1 = viewModelEpsYear1.get();
                }
            }
            // A shown P/E result hides cancelButton, which carries EarningsYieldListener, and
            // shows the three P/E result views.
            if ((dirtyFlags & 0x6000080000L) != 0) {
                ObservableBoolean viewModelPeRatioShown = null;
                if (viewModel != null) {
                    viewModelPeRatioShown = viewModel.peRatioShown;
                }
                updateRegistration(19, viewModelPeRatioShown);
                boolean peRatioShown = false;
                if (viewModelPeRatioShown != null) {
                    peRatioShown = viewModelPeRatioShown.get();
                }
                if ((dirtyFlags & 0x6000080000L) != 0) {
                    if (peRatioShown) {
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                peRatioButtonVisibility = peRatioShown ? View.GONE : View.VISIBLE;
                peRatioResultVisibility = peRatioShown ? View.VISIBLE : View.GONE;
            }
            // shareholdersEquity feeds two summaries. With equity "800", intangibles "300" and NAV
            // "500", the net asset value summary reads "Net Asset Value: 800 - 300 = 500". With
            // equity "80" and doubleEquity "160", the other reads "2x Shareholders Equity: 2 * 80
            // = 160".
            if ((dirtyFlags & 0x600010a002L) != 0) {
                ObservableField<String> viewModelShareholdersEquity = null;
                if (viewModel != null) {
                    viewModelShareholdersEquity = viewModel.shareholdersEquity;
                }
                updateRegistration(20, viewModelShareholdersEquity);
                if (viewModelShareholdersEquity != null) {
                    shareholdersEquity = viewModelShareholdersEquity.get();
                }
                if ((dirtyFlags & 0x6000102002L) != 0) {
                    netAssetValueSummary = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo("Net Asset Value: ", shareholdersEquity), " - "), intangibleAssets), " = "), netAssetValue);
                }
                if ((dirtyFlags & 0x6000108000L) != 0) {
                    doubleEquitySummary = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo("2x Shareholders Equity: 2 * ", shareholdersEquity), " = "), doubleEquity);
                }
            }
            if ((dirtyFlags & 0x6000200000L) != 0) {
                ObservableField<String> viewModelShareholdersEquityError = null;
                if (viewModel != null) {
                    viewModelShareholdersEquityError = viewModel.shareholdersEquityError;
                }
                updateRegistration(21, viewModelShareholdersEquityError);
                if (viewModelShareholdersEquityError != null) {
                    shareholdersEquityError = viewModelShareholdersEquityError.get();
                }
            }
            if ((dirtyFlags & 0x6000400000L) != 0) {
                ObservableField<String> viewModelCurrentAssetsError = null;
                if (viewModel != null) {
                    viewModelCurrentAssetsError = viewModel.currentAssetsError;
                }
                updateRegistration(22, viewModelCurrentAssetsError);
                if (viewModelCurrentAssetsError != null) {
                    currentAssetsError = viewModelCurrentAssetsError.get();
                }
            }
            if ((dirtyFlags & 0x6000800000L) != 0) {
                ObservableField<String> viewModelCurrentLiabilitiesError = null;
                if (viewModel != null) {
                    viewModelCurrentLiabilitiesError = viewModel.currentLiabilitiesError;
                }
                updateRegistration(23, viewModelCurrentLiabilitiesError);
                if (viewModelCurrentLiabilitiesError != null) {
                    currentLiabilitiesError = viewModelCurrentLiabilitiesError.get();
                }
            }
            if ((dirtyFlags & 0x6002008000L) != 0) {
                ObservableField<String> viewModelTotalDebt = null;
                if (viewModel != null) {
                    viewModelTotalDebt = viewModel.totalDebt;
                }
                updateRegistration(25, viewModelTotalDebt);
                if (viewModelTotalDebt != null) {
                    totalDebt = viewModelTotalDebt.get();
                }
                // Compares debt with doubled equity as text. For totalDebt "120" and doubleEquity
                // "160", it shows "120 <= 160"; no numeric comparison is made.
                debtToEquitySummary = StringUtils.concatTwo(StringUtils.concatTwo(totalDebt, " <= "), doubleEquity);
            }
            if ((dirtyFlags & 0x6008000000L) != 0) {
                ObservableField<String> viewModelPriceError = null;
                if (viewModel != null) {
                    viewModelPriceError = viewModel.priceError;
                }
                updateRegistration(27, viewModelPriceError);
                if (viewModelPriceError != null) {
                    priceError = viewModelPriceError.get();
                }
            }
            if ((dirtyFlags & 0x6010000000L) != 0) {
                ObservableField<String> viewModelIntangibleAssetsError = null;
                if (viewModel != null) {
                    viewModelIntangibleAssetsError = viewModel.intangibleAssetsError;
                }
                updateRegistration(28, viewModelIntangibleAssetsError);
                if (viewModelIntangibleAssetsError != null) {
                    intangibleAssetsError = viewModelIntangibleAssetsError.get();
                }
            }
            // Price is the last input of three summaries, so this branch must follow the
            // averageEps, navPerShare, peRatio, pbRatio and earningsYield branches. For price
            // "50", averageEps "2.5" and peRatio "20", the P/E text is "P/E Ratio: 50/2.5 = 20".
            if ((dirtyFlags & 0x6020010254L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(29, viewModelPrice);
                if (viewModelPrice != null) {
                    price = viewModelPrice.get();
                }
                if ((dirtyFlags & 0x6020000014L) != 0) {
                    peRatioSummary = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo("P/E Ratio: ", price), "/"), averageEps), " = "), peRatio);
                }
                if ((dirtyFlags & 0x6020000240L) != 0) {
                    pbRatioSummary = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo("P/B Ratio: ", price), "/"), navPerShare), " = "), pbRatio);
                }
                if ((dirtyFlags & 0x6020010010L) != 0) {
                    // Completes the prefix built in the averageEps branch. For averageEps "2.5",
                    // price "50" and earningsYield "5", the result is "Earnings Yield: (2.5 / 50)
                    // * 100 = 5%".
                    earningsYieldSummary = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(earningsYieldPrefix, price), ") * 100 = "), earningsYield), "%");
                }
            }
            // Bits 30 and 31 are kept in a local so the netCurrentAssets branch knows whether it
            // must finish the long-term debt summary.
            long longTermDebtFlags = dirtyFlags & 0x60c0000000L;
            if (longTermDebtFlags != 0) {
                ObservableField<String> viewModelLongTermDebt = null;
                if (viewModel != null) {
                    viewModelLongTermDebt = viewModel.longTermDebt;
                }
                updateRegistration(30, viewModelLongTermDebt);
                if (viewModelLongTermDebt != null) {
                    longTermDebt = viewModelLongTermDebt.get();
                }
                longTermDebtPrefix = StringUtils.concatTwo(longTermDebt, " <= ");
            }
            // netCurrentAssets ends both the extraText and helperText strings. It must follow the
            // currentAssets branch and the longTermDebt branch, whose prefixes it appends to. With
            // a prefix of "400 <= " and netCurrentAssets "150", helperText shows "400 <= 150".
            if ((dirtyFlags & 0x60c4000001L) != 0) {
                ObservableField<String> viewModelNetCurrentAssets = null;
                if (viewModel != null) {
                    viewModelNetCurrentAssets = viewModel.netCurrentAssets;
                }
                updateRegistration(31, viewModelNetCurrentAssets);
                String netCurrentAssets = null;
                if (viewModelNetCurrentAssets != null) {
                    netCurrentAssets = viewModelNetCurrentAssets.get();
                }
                if ((dirtyFlags & 0x6084000001L) != 0) {
                    netCurrentAssetsSummary = StringUtils.concatTwo(netCurrentAssetsPrefix, netCurrentAssets);
                }
                if (longTermDebtFlags != 0) {
                    longTermDebtSummary = StringUtils.concatTwo(longTermDebtPrefix, netCurrentAssets);
                }
            }
            if ((dirtyFlags & 0x6100000000L) != 0) {
                ObservableField<String> viewModelBondYieldError = null;
                if (viewModel != null) {
                    viewModelBondYieldError = viewModel.bondYieldError;
                }
                updateRegistration(32, viewModelBondYieldError);
                if (viewModelBondYieldError != null) {
                    bondYieldError = viewModelBondYieldError.get();
                }
            }
            if ((dirtyFlags & 0x6200000000L) != 0) {
                ObservableField<String> viewModelEpsYear3 = null;
                if (viewModel != null) {
                    viewModelEpsYear3 = viewModel.epsYear3;
                }
                updateRegistration(33, viewModelEpsYear3);
                if (viewModelEpsYear3 != null) {
                    epsYear3 = viewModelEpsYear3.get();
                }
            }
            if ((dirtyFlags & 0x6400000000L) != 0) {
                ObservableField<String> viewModelTotalDebtError = null;
                if (viewModel != null) {
                    viewModelTotalDebtError = viewModel.totalDebtError;
                }
                updateRegistration(34, viewModelTotalDebtError);
                if (viewModelTotalDebtError != null) {
                    totalDebtError = viewModelTotalDebtError.get();
                }
            }
            if ((dirtyFlags & 0x6800000000L) != 0) {
                ObservableBoolean viewModelFinancialConditionShown = null;
                if (viewModel != null) {
                    viewModelFinancialConditionShown = viewModel.financialConditionShown;
                }
                updateRegistration(35, viewModelFinancialConditionShown);
                boolean financialConditionShown = false;
                if (viewModelFinancialConditionShown != null) {
                    financialConditionShown = viewModelFinancialConditionShown.get();
                }
                if ((dirtyFlags & 0x6800000000L) != 0) {
                    if (financialConditionShown) {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // A shown financial condition hides financialConditionButton and shows the ten
                // result views.
                financialConditionButtonVisibility = financialConditionShown ? View.GONE : View.VISIBLE;
                financialConditionResultVisibility = financialConditionShown ? View.VISIBLE : View.GONE;
            }
        }
        // Only a full refresh sets bit 38, so the toolbar colour is parsed once per invalidateAll
        // and not on each field change.
        long initialBindFlags = dirtyFlags & 0x4000000000L;
        // When no full refresh is pending the colour stays 0. It is only applied inside the
        // initial-bind block, so that 0 never reaches the toolbar.
        int toolbarColor = initialBindFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // batch finished
        if ((dirtyFlags & 0x6000000010L) != 0) {
            // titleText shows the three-year average EPS line. Its visibility follows
            // peRatioShown, not averageEps.
            TextViewBindingAdapter.setText(this.titleText, averageEpsSummary);
        }
        // cancelButton is the P/E trigger (see the click assignments below), so it hides once its
        // results appear.
        if ((dirtyFlags & 0x6000080000L) != 0) {
            this.titleText.setVisibility(peRatioResultVisibility);
            this.cancelButton.setVisibility(peRatioButtonVisibility);
            this.subtitleText.setVisibility(peRatioResultVisibility);
            this.lineText.setVisibility(peRatioResultVisibility);
        }
        if ((dirtyFlags & 0x6000000020L) != 0) {
            // Error strings go to these layouts: sharesOutstandingError to nameLayout,
            // bondYieldError to priceLayout, intangibleAssetsError to quantityLayout,
            // longTermDebtError to dateLayout, currentLiabilitiesError to
            // amountLayout, priceError to feeLayout, shareholdersEquityError to
            // rateLayout, totalDebtError to notesLayout and currentAssetsError to
            // extraLayout.
            AppUtils.bindErrorMessage(this.nameLayout, sharesOutstandingError);
        }
        // labelText shows "Current Ratio: " followed by the stored ratio.
        if ((dirtyFlags & 0x6000020000L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, currentRatioSummary);
        }
        if ((dirtyFlags & 0x6800000000L) != 0) {
            this.labelText.setVisibility(financialConditionResultVisibility);
            this.valueText.setVisibility(financialConditionResultVisibility);
            this.divider1.setVisibility(financialConditionResultVisibility);
            this.divider2.setVisibility(financialConditionResultVisibility);
            this.sectionText.setVisibility(financialConditionResultVisibility);
            this.helperText.setVisibility(financialConditionResultVisibility);
            this.financialConditionButton.setVisibility(financialConditionButtonVisibility);
            this.debtToEquityText.setVisibility(financialConditionResultVisibility);
            this.extraText.setVisibility(financialConditionResultVisibility);
            this.tagText.setVisibility(financialConditionResultVisibility);
            this.errorText.setVisibility(financialConditionResultVisibility);
        }
        if ((dirtyFlags & 0x6000000000L) != 0) {
            // typeGroup gets the dividend-record listener and categoryGroup the earnings-stability
            // listener. The null third argument means no inverse listener is attached to the
            // checked state.
            RadioGroupBindingAdapter.setListeners(this.typeGroup, dividendRecordListener, null);
            RadioGroupBindingAdapter.setListeners(this.categoryGroup, earningsStabilityListener, null);
        }
        if ((dirtyFlags & 0x6020010010L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, earningsYieldSummary);
        }
        // saveButton carries MarginOfSafetyListener, so it gives way to the three margin-of-safety
        // result views once they are shown.
        if ((dirtyFlags & 0x6000000008L) != 0) {
            this.summaryText.setVisibility(marginOfSafetyResultVisibility);
            this.footerText.setVisibility(marginOfSafetyResultVisibility);
            this.saveButton.setVisibility(marginOfSafetyButtonVisibility);
            this.hintText.setVisibility(marginOfSafetyResultVisibility);
        }
        if ((dirtyFlags & 0x6100000000L) != 0) {
            AppUtils.bindErrorMessage(this.priceLayout, bondYieldError);
        }
        if ((dirtyFlags & 0x6010000000L) != 0) {
            AppUtils.bindErrorMessage(this.quantityLayout, intangibleAssetsError);
        }
        if ((dirtyFlags & 0x6000000100L) != 0) {
            AppUtils.bindErrorMessage(this.dateLayout, longTermDebtError);
        }
        if ((dirtyFlags & 0x60c0000000L) != 0) {
            TextViewBindingAdapter.setText(this.helperText, longTermDebtSummary);
        }
        if ((dirtyFlags & 0x6001010800L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, marginOfSafetySummary);
        }
        if ((dirtyFlags & 0x5000000000L) != 0) {
            // With a null holder these locals are null, which removes the click handlers; a press
            // then does nothing.
            this.saveButton.setOnClickListener(marginOfSafetyClick);
            this.financialConditionButton.setOnClickListener(earningsGrowthClick);
            this.actionIcon.setOnClickListener(navigateClick);
            this.cancelButton.setOnClickListener(earningsYieldClick);
            this.resetButton.setOnClickListener(netAssetValueClick);
        }
        if ((dirtyFlags & 0x6002000000L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches. Text that came from the user through a watcher is therefore not rewritten,
            // and the cursor stays in place.
            TextViewBindingAdapter.setText(this.totalDebtInput, totalDebt);
        }
        if (initialBindFlags != 0) {
            // Watchers are attached only on a full refresh. The three hook arguments are null, so
            // the only callback on each text change is the inverse listener that writes back to
            // the view model.
            TextViewBindingAdapter.setTextWatcher(this.totalDebtInput, null, null, null, netCurrentAssetsWatcher);
            TextViewBindingAdapter.setTextWatcher(this.equityInput, null, null, null, fieldOneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.earningsGrowthInput, null, null, null, fieldTwoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.epsYear1Input, null, null, null, fieldThreeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.epsYear2Input, null, null, null, fieldFourWatcher);
            TextViewBindingAdapter.setTextWatcher(this.epsYear3Input, null, null, null, fieldFiveWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, fieldSixWatcher);
            TextViewBindingAdapter.setTextWatcher(this.intangibleAssetsInput, null, null, null, fieldSevenWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sharesOutstandingInput, null, null, null, fieldEightWatcher);
            TextViewBindingAdapter.setTextWatcher(this.currentAssetsInput, null, null, null, fieldNineWatcher);
            TextViewBindingAdapter.setTextWatcher(this.bondYieldInput, null, null, null, fieldTenWatcher);
            TextViewBindingAdapter.setTextWatcher(this.currentLiabilitiesInput, null, null, null, fieldElevenWatcher);
            TextViewBindingAdapter.setTextWatcher(this.longTermDebtInput, null, null, null, fieldTwelveWatcher);
            // The parsed colour becomes a ColorDrawable background for the toolbar.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((dirtyFlags & 0x6000100000L) != 0) {
            TextViewBindingAdapter.setText(this.equityInput, shareholdersEquity);
        }
        if ((dirtyFlags & 0x6002008000L) != 0) {
            TextViewBindingAdapter.setText(this.debtToEquityText, debtToEquitySummary);
        }
        if ((dirtyFlags & 0x6000000080L) != 0) {
            TextViewBindingAdapter.setText(this.earningsGrowthInput, earningsGrowth);
        }
        if ((dirtyFlags & 0x6000040000L) != 0) {
            TextViewBindingAdapter.setText(this.epsYear1Input, epsYear1);
        }
        if ((dirtyFlags & 0x6000001000L) != 0) {
            TextViewBindingAdapter.setText(this.epsYear2Input, epsYear2);
        }
        if ((dirtyFlags & 0x6200000000L) != 0) {
            TextViewBindingAdapter.setText(this.epsYear3Input, epsYear3);
        }
        if ((dirtyFlags & 0x6020000000L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, price);
        }
        if ((dirtyFlags & 0x6000000002L) != 0) {
            TextViewBindingAdapter.setText(this.intangibleAssetsInput, intangibleAssets);
        }
        if ((dirtyFlags & 0x6000000400L) != 0) {
            TextViewBindingAdapter.setText(this.sharesOutstandingInput, sharesOutstanding);
        }
        if ((dirtyFlags & 0x6000000001L) != 0) {
            TextViewBindingAdapter.setText(this.currentAssetsInput, currentAssets);
        }
        if ((dirtyFlags & 0x6000000800L) != 0) {
            TextViewBindingAdapter.setText(this.bondYieldInput, bondYield);
        }
        if ((dirtyFlags & 0x6004000000L) != 0) {
            TextViewBindingAdapter.setText(this.currentLiabilitiesInput, currentLiabilities);
        }
        if ((dirtyFlags & 0x6040000000L) != 0) {
            TextViewBindingAdapter.setText(this.longTermDebtInput, longTermDebt);
        }
        // resetButton carries NetAssetValueListener and hides once pbRatioShown is true.
        if ((dirtyFlags & 0x6000004000L) != 0) {
            this.resetButton.setVisibility(netAssetValueButtonVisibility);
            this.infoText.setVisibility(netAssetValueResultVisibility);
            this.noteText.setVisibility(netAssetValueResultVisibility);
            this.statusText.setVisibility(netAssetValueResultVisibility);
            this.captionText.setVisibility(netAssetValueResultVisibility);
        }
        // noteText shows the NAV-per-share summary built only when sharesOutstanding, navPerShare
        // or netAssetValue changed.
        if ((dirtyFlags & 0x6000002440L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, navPerShareSummary);
        }
        // statusText shows shareholders equity minus intangible assets, equal to the net asset
        // value.
        if ((dirtyFlags & 0x6000102002L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, netAssetValueSummary);
        }
        // extraText shows the net current assets formula, completed in the netCurrentAssets
        // branch.
        if ((dirtyFlags & 0x6084000001L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, netCurrentAssetsSummary);
        }
        if ((dirtyFlags & 0x6000800000L) != 0) {
            AppUtils.bindErrorMessage(this.amountLayout, currentLiabilitiesError);
        }
        // captionText shows price divided by NAV per share, equal to pbRatio.
        if ((dirtyFlags & 0x6020000240L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, pbRatioSummary);
        }
        // subtitleText shows price divided by average EPS, equal to peRatio.
        if ((dirtyFlags & 0x6020000014L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, peRatioSummary);
        }
        if ((dirtyFlags & 0x6008000000L) != 0) {
            AppUtils.bindErrorMessage(this.feeLayout, priceError);
        }
        if ((dirtyFlags & 0x6000200000L) != 0) {
            AppUtils.bindErrorMessage(this.rateLayout, shareholdersEquityError);
        }
        // tagText shows the doubled-equity line.
        if ((dirtyFlags & 0x6000108000L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, doubleEquitySummary);
        }
        if ((dirtyFlags & 0x6400000000L) != 0) {
            AppUtils.bindErrorMessage(this.notesLayout, totalDebtError);
        }
        if ((dirtyFlags & 0x6000400000L) != 0) {
            AppUtils.bindErrorMessage(this.extraLayout, currentAssetsError);
        }
    }
    // Listener Stub Implementations
    public static class EarningsYieldListener implements View.OnClickListener {
        /**
         * Set only through setHolder from executeBindings, before the listener is attached to a
         * view. It is therefore non-null whenever this binding delivers a click.
         */
        public ValuationExportHolder holder;

        @Override
        public void onClick(View v) {
            // The view model comes from the holder, not from formHandler, so results land in
            // whichever view model the holder points at.
            ValuationViewModel viewModel = holder.state;
            boolean priceValid = AppUtils.isDecimalNumber(viewModel.price.get());
            boolean epsYear1Valid = AppUtils.isDecimalNumber(viewModel.epsYear1.get());
            boolean epsYear2Valid = AppUtils.isDecimalNumber(viewModel.epsYear2.get());
            boolean epsYear3Valid = AppUtils.isDecimalNumber(viewModel.epsYear3.get());
            if (priceValid && epsYear1Valid && epsYear2Valid && epsYear3Valid) {
                double price = NumberParser.parseNumber(viewModel.price.get());
                // averageOfThree receives the three parsed EPS values and 3.0. Its result is
                // passed twice below, once as the value and once as the divisor argument.
                double averageEps = StringUtils.averageOfThree(NumberParser.parseNumber(viewModel.epsYear1.get()), NumberParser.parseNumber(viewModel.epsYear2.get()),
                        NumberParser.parseNumber(viewModel.epsYear3.get()), 3.0);
                ObservableField<String> averageEpsField = viewModel.averageEps;
                // setFormattedRatio is the only call here that receives the averageEps field, and
                // its return value becomes peRatio. MarginOfSafetyListener refuses to run until
                // averageEps holds a decimal, and its toast points the user to this P/E step.
                double peRatio = StringUtils.setFormattedRatio(viewModel.formatter, averageEps, averageEpsField, price, averageEps);
                viewModel.peRatio.set(viewModel.formatter.format(peRatio));
                // Setting peRatioShown marks bit 19, which shows the P/E result views and hides
                // cancelButton.
                viewModel.peRatioShown.set(true);
                // The keyboard is hidden only on success, so after a validation error the user
                // stays in the field being edited.
                AppUtils.hideKeyboard(viewModel.context, v);
            } else {
                if (!priceValid) {
                    ObservableField<String> priceError = viewModel.priceError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, priceError);
                }
                if (!epsYear1Valid) {
                    AppUtils.showToast(viewModel.context, "Please enter valid EPS", Toast.LENGTH_SHORT);
                }
                if (!epsYear2Valid) {
                    AppUtils.showToast(viewModel.context, "Please enter valid EPS", Toast.LENGTH_SHORT);
                }
                if (!epsYear3Valid) {
                    AppUtils.showToast(viewModel.context, "Please enter valid EPS", Toast.LENGTH_SHORT);
                }
            }
        }

        public EarningsYieldListener setHolder(ValuationExportHolder FormHolder) {
            holder = FormHolder;
            return this;
        }
    }
    /**
     * Computes net asset value, NAV per share and the P/B ratio from shareholders equity,
     * intangible assets, shares outstanding and price. If any input fails to parse, only the error
     * fields of the failing inputs are set, and nothing is computed.
     */
    public static class NetAssetValueListener implements View.OnClickListener {
        public ValuationExportHolder holder;

        @Override
        public void onClick(View v) {
            ValuationViewModel viewModel = holder.state;
            boolean intangibleAssetsValid = AppUtils.isDecimalNumber(viewModel.intangibleAssets.get());
            boolean sharesOutstandingValid = AppUtils.isDecimalNumber(viewModel.sharesOutstanding.get());
            boolean shareholdersEquityValid = AppUtils.isDecimalNumber(viewModel.shareholdersEquity.get());
            boolean priceValid = AppUtils.isDecimalNumber(viewModel.price.get());
            if (intangibleAssetsValid && sharesOutstandingValid && shareholdersEquityValid && priceValid) {
                double intangibleAssets = NumberParser.parseNumber(viewModel.intangibleAssets.get());
                double sharesOutstanding = NumberParser.parseNumber(viewModel.sharesOutstanding.get());
                double shareholdersEquity = NumberParser.parseNumber(viewModel.shareholdersEquity.get());
                double price = NumberParser.parseNumber(viewModel.price.get());
                // For equity 800 and intangibles 300, netAssetValue is 500.
                double netAssetValue = shareholdersEquity - intangibleAssets;
                ObservableField<String> netAssetValueField = viewModel.netAssetValue;
                // setFormattedRatio receives the netAssetValue field, the net asset value and the
                // share count, and returns navPerShare. The binding's summary presents the result
                // as netAssetValue/sharesOutstanding, so 500 and 100 display as 5.
                double navPerShare = StringUtils.setFormattedRatio(viewModel.formatter, netAssetValue, netAssetValueField, netAssetValue, sharesOutstanding);
                ObservableField<String> navPerShareField = viewModel.navPerShare;
                // The same helper is chained with navPerShare's field, price and navPerShare. The
                // returned ratio, shown as price/navPerShare (50/5 gives 10), is formatted into
                // pbRatio.
                double pbRatio = StringUtils.setFormattedRatio(viewModel.formatter, navPerShare, navPerShareField, price, navPerShare);
                viewModel.pbRatio.set(viewModel.formatter.format(pbRatio));
                // Setting pbRatioShown marks bit 14, which swaps resetButton for the NAV result
                // views.
                viewModel.pbRatioShown.set(true);
                AppUtils.hideKeyboard(viewModel.context, v);
            } else {
                if (!intangibleAssetsValid) {
                    ObservableField<String> intangibleAssetsError = viewModel.intangibleAssetsError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, intangibleAssetsError);
                }
                if (!sharesOutstandingValid) {
                    ObservableField<String> sharesOutstandingError = viewModel.sharesOutstandingError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, sharesOutstandingError);
                }
                if (!shareholdersEquityValid) {
                    ObservableField<String> shareholdersEquityError = viewModel.shareholdersEquityError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, shareholdersEquityError);
                }
                if (!priceValid) {
                    ObservableField<String> priceError = viewModel.priceError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, priceError);
                }
            }
        }

        public NetAssetValueListener setHolder(ValuationExportHolder FormHolder) {
            holder = FormHolder;
            return this;
        }
    }
    /**
     * Starts an export by requesting storage permission with request code 1.
     * ExportPermissionHandler receives the whole holder. The holder's activity must be a
     * BaseActivity, or the cast throws ClassCastException.
     */
    public static class NavigateListener implements View.OnClickListener {
        public ValuationExportHolder holder;

        @Override
        public void onClick(View v) {
            ValuationExportHolder formHolder = holder;
            AppUtils.requestStoragePermission((BaseActivity) formHolder.activity, 1, new ExportPermissionHandler(formHolder));
        }

        public NavigateListener setHolder(ValuationExportHolder FormHolder) {
            holder = FormHolder;
            return this;
        }
    }
    /**
     * Evaluates financial condition from five inputs. All five must parse, although only
     * currentAssets, currentLiabilities and shareholdersEquity enter the arithmetic; longTermDebt
     * and totalDebt are shown as entered, beside netCurrentAssets and doubleEquity.
     */
    public static class EarningsGrowthListener implements View.OnClickListener {
        public ValuationExportHolder holder;

        @Override
        public void onClick(View v) {
            ValuationViewModel viewModel = holder.state;
            boolean currentAssetsValid = AppUtils.isDecimalNumber(viewModel.currentAssets.get());
            boolean currentLiabilitiesValid = AppUtils.isDecimalNumber(viewModel.currentLiabilities.get());
            boolean longTermDebtValid = AppUtils.isDecimalNumber(viewModel.longTermDebt.get());
            boolean totalDebtValid = AppUtils.isDecimalNumber(viewModel.totalDebt.get());
            boolean shareholdersEquityValid = AppUtils.isDecimalNumber(viewModel.shareholdersEquity.get());
            if (currentAssetsValid && currentLiabilitiesValid && longTermDebtValid && totalDebtValid && shareholdersEquityValid) {
                double currentAssets = NumberParser.parseNumber(viewModel.currentAssets.get());
                double currentLiabilities = NumberParser.parseNumber(viewModel.currentLiabilities.get());
                double shareholdersEquity = NumberParser.parseNumber(viewModel.shareholdersEquity.get());
                // For currentAssets 300 and currentLiabilities 150, the ratio is 2.0. If zero
                // liabilities reach this line, double division gives infinity or NaN instead of
                // throwing.
                viewModel.currentRatio.set(viewModel.formatter.format(currentAssets / currentLiabilities));
                // Continuing the example, net current assets is 300 - 150 = 150. helperText later
                // shows longTermDebt against this value.
                viewModel.netCurrentAssets.set(viewModel.formatter.format(currentAssets - currentLiabilities));
                // For equity 80, this stores 160. debtToEquityText later shows totalDebt against
                // it.
                viewModel.doubleEquity.set(viewModel.formatter.format(shareholdersEquity * 2.0));
                // Setting the flag marks bit 35, which reveals the ten result views and hides
                // financialConditionButton.
                viewModel.financialConditionShown.set(true);
                AppUtils.hideKeyboard(viewModel.context, v);
            } else {
                if (!currentAssetsValid) {
                    ObservableField<String> currentAssetsError = viewModel.currentAssetsError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, currentAssetsError);
                }
                if (!currentLiabilitiesValid) {
                    ObservableField<String> currentLiabilitiesError = viewModel.currentLiabilitiesError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, currentLiabilitiesError);
                }
                if (!longTermDebtValid) {
                    ObservableField<String> longTermDebtError = viewModel.longTermDebtError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, longTermDebtError);
                }
                if (!totalDebtValid) {
                    ObservableField<String> totalDebtError = viewModel.totalDebtError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, totalDebtError);
                }
                if (!shareholdersEquityValid) {
                    ObservableField<String> shareholdersEquityError = viewModel.shareholdersEquityError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, shareholdersEquityError);
                }
            }
        }

        public EarningsGrowthListener setHolder(ValuationExportHolder FormHolder) {
            holder = FormHolder;
            return this;
        }
    }
    /**
     * Computes earnings yield and margin of safety from bondYield, price and averageEps.
     * averageEps has no input field here, so a missing average gets a long toast rather than a
     * field error.
     */
    public static class MarginOfSafetyListener implements View.OnClickListener {
        public ValuationExportHolder holder;

        @Override
        public void onClick(View v) {
            ValuationViewModel viewModel = holder.state;
            boolean bondYieldValid = AppUtils.isDecimalNumber(viewModel.bondYield.get());
            boolean priceValid = AppUtils.isDecimalNumber(viewModel.price.get());
            boolean averageEpsValid = AppUtils.isDecimalNumber(viewModel.averageEps.get());
            if (bondYieldValid && priceValid && averageEpsValid) {
                double bondYield = NumberParser.parseNumber(viewModel.bondYield.get());
                double price = NumberParser.parseNumber(viewModel.price.get());
                // For averageEps 2.5 and price 50, this gives 2.5 / 50 * 100 = 5.0. If a zero
                // price reaches this line, double division gives infinity instead of throwing.
                double earningsYield = NumberParser.parseNumber(viewModel.averageEps.get()) / price * 100.0;
                viewModel.earningsYield.set(viewModel.formatter.format(earningsYield));
                // Continuing the example, bondYield 4 gives a margin of 5.0 - 4 = 1.0 before
                // formatting; footerText then appends "%".
                viewModel.marginOfSafety.set(viewModel.formatter.format(earningsYield - bondYield));
                viewModel.marginOfSafetyShown.set(true);
                AppUtils.hideKeyboard(viewModel.context, v);
            } else {
                if (!bondYieldValid) {
                    ObservableField<String> bondYieldError = viewModel.bondYieldError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, bondYieldError);
                }
                if (!priceValid) {
                    ObservableField<String> priceError = viewModel.priceError;
                    StringUtils.setContextResourceText(viewModel.context, R.string.error_not_valid, priceError);
                }
                if (!averageEpsValid) {
                    AppUtils.showToast(viewModel.context, "Average EPS is required from Moderate P/E Ratio", Toast.LENGTH_LONG);
                }
            }
        }

        /**
         * Returns this so calls can be chained; executeBindings ignores the return value and keeps
         * its own reference.
         */
        public MarginOfSafetyListener setHolder(ValuationExportHolder FormHolder) {
            holder = FormHolder;
            return this;
        }
    }
}
