/*
 * Connects a calculator screen to a FinancialValuationState (mSelectedSort) and a
 * FinancialValuationHolder (mSelectedFilter): the state's observable strings fill seventeen text
 * inputs, error hints on eleven input layouts and several formula texts, its four enabled flags
 * swap each result view with its calculate button, and the holder feeds six click listeners.
 * Typing runs an inverse listener that writes the matching state field, and that field's change
 * handler marks a dirty bit so a rebind is requested. executeBindings then takes and clears the
 * dirty bits under the binding's lock, re-registers the observables it reads and writes only the
 * views whose masks match. The click listeners check the state's strings, compute averages, yields
 * and ratios back into the state, and so start the same rebind path. The constructor ends with
 * invalidateAll, and only that initial pass installs the text watchers, the underlined link and
 * the toolbar colour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.monitor.calculate.capex.CapExCalActivity;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.pdf.NumberParser;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import valuation.financial.FinancialExportPermissionHandler;
import valuation.financial.FinancialValuationHolder;
import valuation.financial.FinancialValuationState;

/**
 * Binds the capital-expenditure calculator screen to a FinancialValuationState held in
 * mSelectedSort and a FinancialValuationHolder held in mSelectedFilter. dirtyFlags uses bit n (n
 * from 0 to 39) for the observable registered under local field ID n. Bit 40 is mSelectedFilter,
 * bit 41 is mSelectedSort, and bit 42 is the initial pass requested by invalidateAll. Every mask in
 * executeBindings is built from these positions. Renumbering a field therefore means changing its
 * onChange handler, its updateRegistration call and every mask that contains its bit.
 */
public class CapExCalculatorBinding extends DetailFormBinding2 {

    /**
     * Maps the ids of views that carry no binding tag to slots 44 to 51 of the array that
     * mapBindings fills. Every one of these slots is handed to the superclass constructor, so a
     * slot number here must agree with the cast at the position where it is used there.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Example of the agreement the constructor needs: slot 47 (dividendYield) goes to the
        // superclass as its fifth view argument and is cast to CustomTextView. Slot 49
        // (previousDividendLayout) is cast to LinearLayout. Changing a number here without
        // changing that argument list passes the wrong view, or fails the cast.
        viewIdIndexes.put(R.id.earningsYield, 44);
        viewIdIndexes.put(R.id.previousEPS, 45);
        viewIdIndexes.put(R.id.previousEPSLayout, 46);
        viewIdIndexes.put(R.id.dividendYield, 47);
        viewIdIndexes.put(R.id.previousDividend, 48);
        viewIdIndexes.put(R.id.previousDividendLayout, 49);
        viewIdIndexes.put(R.id.heading, 50);
        viewIdIndexes.put(R.id.returnOnEquityHeading, 51);
    }

    /**
     * The root of the inflated layout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Two-way path for netIncomeInput: each text change is copied into dividendYear1 of
     * mSelectedSort. When mSelectedSort or that field is null, the text is dropped without error.
     * The copy marks bit 34 dirty, and the next pass writes the text back through
     * TextViewBindingAdapter.setText. That call leaves the view untouched when the text is
     * unchanged, which ends the round trip.
     */
    public InverseBindingListener netIncomeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dividendYear1 = TextViewBindingAdapter.getTextString(netIncomeInput);
            // Reads mSelectedSort when the text changes, not when the listener is built. After
            // setSelectedSort the watcher therefore writes into the new state without being
            // attached again.
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortDividendYear1 = sort.dividendYear1;
                value1 = sortDividendYear1 != null;
                if (value1) {
                    sortDividendYear1.set(dividendYear1);
                }
            }
        }
    };
    /**
     * Copies depreciationInput text into dividendYear2 (local field 26). It has the same null
     * guards and round trip as netIncomeWatcher, and executeBindings writes dividendYear2 back
     * into depreciationInput when bit 26 is set.
     */
    public InverseBindingListener depreciationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dividendYear2 = TextViewBindingAdapter.getTextString(depreciationInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortDividendYear2 = sort.dividendYear2;
                value1 = sortDividendYear2 != null;
                if (value1) {
                    sortDividendYear2.set(dividendYear2);
                }
            }
        }
    };
    /**
     * Copies capexInput text into dividendYear3 (local field 19). The write back goes to
     * capexInput under bit 19, so this input and that field form one two-way pair.
     */
    public InverseBindingListener maintenanceCapexWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dividendYear3 = TextViewBindingAdapter.getTextString(capexInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortDividendYear3 = sort.dividendYear3;
                value1 = sortDividendYear3 != null;
                if (value1) {
                    sortDividendYear3.set(dividendYear3);
                }
            }
        }
    };
    /**
     * Copies workingCapitalInput text into netProfit (local field 38). Besides the write back into
     * workingCapitalInput, bit 38 is part of the owners' earnings mask, so each keystroke here
     * also rebuilds the owners' earnings formula text on dateText.
     */
    public InverseBindingListener workingCapitalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String netProfit = TextViewBindingAdapter.getTextString(workingCapitalInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortNetProfit = sort.netProfit;
                value1 = sortNetProfit != null;
                if (value1) {
                    sortNetProfit.set(netProfit);
                }
            }
        }
    };
    /**
     * Copies receivablesInput text into depreciationAndAmortisation (local field 3). Bit 3 drives
     * both the write back into receivablesInput and the owners' earnings formula.
     */
    public InverseBindingListener receivablesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String depreciationAndAmortisation = TextViewBindingAdapter.getTextString(receivablesInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortDepreciationAndAmortisation = sort.depreciationAndAmortisation;
                value1 = sortDepreciationAndAmortisation != null;
                if (value1) {
                    sortDepreciationAndAmortisation.set(depreciationAndAmortisation);
                }
            }
        }
    };
    /**
     * Copies inventoryInput text into stockOptionsCost (local field 37). Bit 37 drives the write
     * back into inventoryInput and the owners' earnings formula.
     */
    public InverseBindingListener inventoryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String stockOptionsCost = TextViewBindingAdapter.getTextString(inventoryInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortStockOptionsCost = sort.stockOptionsCost;
                value1 = sortStockOptionsCost != null;
                if (value1) {
                    sortStockOptionsCost.set(stockOptionsCost);
                }
            }
        }
    };
    /**
     * Copies payablesInput text into capexAverage (local field 6). Bit 6 drives the write back
     * into payablesInput and the owners' earnings formula.
     */
    public InverseBindingListener payablesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String capexAverage = TextViewBindingAdapter.getTextString(payablesInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortCapexAverage = sort.capexAverage;
                value1 = sortCapexAverage != null;
                if (value1) {
                    sortCapexAverage.set(capexAverage);
                }
            }
        }
    };
    /**
     * Copies shareholdersEquityInput text into pensionReturnIncome (local field 0). Bit 0 drives
     * the write back into shareholdersEquityInput and the owners' earnings formula.
     */
    public InverseBindingListener shareholdersEquityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pensionReturnIncome = TextViewBindingAdapter.getTextString(shareholdersEquityInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortPensionReturnIncome = sort.pensionReturnIncome;
                value1 = sortPensionReturnIncome != null;
                if (value1) {
                    sortPensionReturnIncome.set(pensionReturnIncome);
                }
            }
        }
    };
    /**
     * Copies longTermDebtInput text into totalAssets (local field 22). Bit 22 drives the write
     * back and the invested capital formula shown in valueText.
     */
    public InverseBindingListener longTermDebtWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String totalAssets = TextViewBindingAdapter.getTextString(longTermDebtInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortTotalAssets = sort.totalAssets;
                value1 = sortTotalAssets != null;
                if (value1) {
                    sortTotalAssets.set(totalAssets);
                }
            }
        }
    };
    /**
     * Copies epsInput text into epsYear1 (local field 23). EarningsYieldClickListener reads that
     * field as the first of its three EPS values.
     */
    public InverseBindingListener epsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String epsYear1 = TextViewBindingAdapter.getTextString(epsInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortEpsYear1 = sort.epsYear1;
                value1 = sortEpsYear1 != null;
                if (value1) {
                    sortEpsYear1.set(epsYear1);
                }
            }
        }
    };
    /**
     * Copies interestInput text into cashAndEquivalents (local field 31). Bit 31 drives the write
     * back into interestInput and the invested capital formula.
     */
    public InverseBindingListener dividendWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cashAndEquivalents = TextViewBindingAdapter.getTextString(interestInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortCashAndEquivalents = sort.cashAndEquivalents;
                value1 = sortCashAndEquivalents != null;
                if (value1) {
                    sortCashAndEquivalents.set(cashAndEquivalents);
                }
            }
        }
    };
    /**
     * Copies dividendInput text into accountingChanges (local field 17). Bit 17 drives the write
     * back into dividendInput and the invested capital formula.
     */
    public InverseBindingListener investedCapitalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountingChanges = TextViewBindingAdapter.getTextString(dividendInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortAccountingChanges = sort.accountingChanges;
                value1 = sortAccountingChanges != null;
                if (value1) {
                    sortAccountingChanges.set(accountingChanges);
                }
            }
        }
    };
    /**
     * Copies sharePriceInput text into netIncome (local field 9). Bit 9 drives the write back into
     * sharePriceInput and the return on equity formula on detailText.
     */
    public InverseBindingListener interestWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String netIncome = TextViewBindingAdapter.getTextString(sharePriceInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortNetIncome = sort.netIncome;
                value1 = sortNetIncome != null;
                if (value1) {
                    sortNetIncome.set(netIncome);
                }
            }
        }
    };
    /**
     * Copies growthInput text into epsYear2 (local field 18), the second EPS value that
     * EarningsYieldClickListener averages.
     */
    public InverseBindingListener ratioWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String epsYear2 = TextViewBindingAdapter.getTextString(growthInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortEpsYear2 = sort.epsYear2;
                value1 = sortEpsYear2 != null;
                if (value1) {
                    sortEpsYear2.set(epsYear2);
                }
            }
        }
    };
    /**
     * Copies shareCountInput text into shareholdersEquity (local field 24). Bit 24 drives the
     * write back and the return on equity formula, and ReturnOnEquityClickListener divides by this
     * value.
     */
    public InverseBindingListener growthWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shareholdersEquity = TextViewBindingAdapter.getTextString(shareCountInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortShareholdersEquity = sort.shareholdersEquity;
                value1 = sortShareholdersEquity != null;
                if (value1) {
                    sortShareholdersEquity.set(shareholdersEquity);
                }
            }
        }
    };
    /**
     * Copies priceInput text into epsYear3 (local field 35), the third EPS value that
     * EarningsYieldClickListener averages.
     */
    public InverseBindingListener priceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String epsYear3 = TextViewBindingAdapter.getTextString(priceInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortEpsYear3 = sort.epsYear3;
                value1 = sortEpsYear3 != null;
                if (value1) {
                    sortEpsYear3.set(epsYear3);
                }
            }
        }
    };
    /**
     * Copies ratioInput text into currentSharePrice (local field 29). Bit 29 drives the write back
     * into ratioInput and both yield formulas, because the dividend and earnings yield texts each
     * end with the share price.
     */
    public InverseBindingListener shareCountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentSharePrice = TextViewBindingAdapter.getTextString(ratioInput);
            FinancialValuationState sort = mSelectedSort;
            boolean value = sort != null;
            boolean value1 = false;
            if (value) {
                ObservableField<String> sortCurrentSharePrice = sort.currentSharePrice;
                value1 = sortCurrentSharePrice != null;
                if (value1) {
                    sortCurrentSharePrice.set(currentSharePrice);
                }
            }
        }
    };
    // views
    @NonNull
    public final CustomEditText netIncomeInput;
    @NonNull
    public final CustomEditText depreciationInput;
    @NonNull
    public final CustomEditText capexInput;
    /**
     * Shows dividendYieldFormula and uses the dividend yield result visibility, so it appears only
     * after DividendYieldClickListener has set dividendYieldEnabled.
     */
    @NonNull
    public final CustomTextView capExLabel;
    @NonNull
    public final CustomEditText workingCapitalInput;
    /**
     * Clicking it runs ActionClickListener, which asks for storage permission before the export
     * handler runs.
     */
    @NonNull
    public final CustomImageView actionIcon;
    @NonNull
    public final CustomEditText receivablesInput;
    @NonNull
    public final CustomEditText inventoryInput;
    @NonNull
    public final CustomEditText payablesInput;
    @NonNull
    public final CustomEditText shareholdersEquityInput;
    @NonNull
    public final CustomEditText longTermDebtInput;
    @NonNull
    public final CustomEditText epsInput;
    @NonNull
    public final CustomEditText interestInput;
    @NonNull
    public final CustomEditText dividendInput;
    @NonNull
    public final CustomEditText sharePriceInput;
    @NonNull
    public final CustomEditText growthInput;
    @NonNull
    public final CustomEditText shareCountInput;
    @NonNull
    public final CustomEditText priceInput;
    @NonNull
    public final CustomEditText ratioInput;
    /**
     * Created lazily in executeBindings and kept for the life of the binding. They stay null until
     * a pass runs with a non-null mSelectedFilter.
     */
    public OwnersEarningsClickListener ownersEarningsHandler;
    public DividendYieldClickListener dividendHandler;
    public ActionClickListener actionHandler;
    public ReturnOnEquityClickListener returnOnEquityHandler;
    public EarningsYieldClickListener earningsYieldHandler;
    public OpenCapExClickListener openCapExHandler;
    /**
     * The initializer sets every bit, but the constructor's final invalidateAll overwrites the
     * field with only bit 42. The first pass therefore runs as the initial pass rather than with
     * arbitrary bits set.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 52-slot array. Tagged views land at their tag index
     * and views listed in viewIdIndexes land at slots 44 to 51, then the private constructor
     * consumes that array.
     */
    public CapExCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, viewIdIndexes));
    }

    /**
     * Passes 40 to the superclass as the number of local observable fields, which matches ids 0 to
     * 39 in onFieldChange. Each slot is cast to the type the layout must provide, so a layout that
     * changes a view's class fails here with a ClassCastException.
     */
    private CapExCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 40
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[25]
                , (TextInputLayout) bindings[30]
                , (CustomTextView) bindings[47]
                , (CustomButton) bindings[14]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[50]
                , (CustomTextView) bindings[36]
                , (TextInputLayout) bindings[21]
                , (CustomButton) bindings[8]
                , (TextInputLayout) bindings[38]
                , (CustomTextView) bindings[35]
                , (TextInputLayout) bindings[32]
                , (TextInputLayout) bindings[19]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[48]
                , (LinearLayout) bindings[49]
                , (CustomTextView) bindings[45]
                , (LinearLayout) bindings[46]
                , (CustomTextView) bindings[43]
                , (CustomTextView) bindings[51]
                , (CustomButton) bindings[42]
                , (CustomTextView) bindings[37]
                , (CustomButton) bindings[34]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[26]
                , (TextInputLayout) bindings[40]
                , (Toolbar) bindings[1]
                , (TextInputLayout) bindings[28]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[17]
        );
        // Clears the binding tags that the layout put on each bound view. Once mapping is done the
        // tags are no longer needed, and clearing them stops them from being read again as binding
        // markers.
        titleText.setTag(null);
        headerText.setTag(null);
        labelText.setTag(null);
        nameLayout.setTag(null);
        saveButton.setTag(null);
        valueText.setTag(null);
        valueLayout.setTag(null);
        // Slot 0 is the layout root; every other view field below comes from its own fixed slot.
        coordinatorRoot = (CoordinatorLayout) bindings[0];
        coordinatorRoot.setTag(null);
        netIncomeInput = (CustomEditText) bindings[11];
        netIncomeInput.setTag(null);
        depreciationInput = (CustomEditText) bindings[12];
        depreciationInput.setTag(null);
        capexInput = (CustomEditText) bindings[13];
        capexInput.setTag(null);
        capExLabel = (CustomTextView) bindings[16];
        capExLabel.setTag(null);
        workingCapitalInput = (CustomEditText) bindings[18];
        workingCapitalInput.setTag(null);
        actionIcon = (CustomImageView) bindings[2];
        actionIcon.setTag(null);
        receivablesInput = (CustomEditText) bindings[20];
        receivablesInput.setTag(null);
        inventoryInput = (CustomEditText) bindings[22];
        inventoryInput.setTag(null);
        payablesInput = (CustomEditText) bindings[24];
        payablesInput.setTag(null);
        shareholdersEquityInput = (CustomEditText) bindings[27];
        shareholdersEquityInput.setTag(null);
        longTermDebtInput = (CustomEditText) bindings[29];
        longTermDebtInput.setTag(null);
        epsInput = (CustomEditText) bindings[3];
        epsInput.setTag(null);
        interestInput = (CustomEditText) bindings[31];
        interestInput.setTag(null);
        dividendInput = (CustomEditText) bindings[33];
        dividendInput.setTag(null);
        sharePriceInput = (CustomEditText) bindings[39];
        sharePriceInput.setTag(null);
        growthInput = (CustomEditText) bindings[4];
        growthInput.setTag(null);
        shareCountInput = (CustomEditText) bindings[41];
        shareCountInput.setTag(null);
        priceInput = (CustomEditText) bindings[5];
        priceInput.setTag(null);
        ratioInput = (CustomEditText) bindings[7];
        ratioInput.setTag(null);
        cancelButton.setTag(null);
        dateLayout.setTag(null);
        dateText.setTag(null);
        amountLayout.setTag(null);
        noteLayout.setTag(null);
        statusText.setTag(null);
        detailText.setTag(null);
        actionButton.setTag(null);
        hintText.setTag(null);
        secondaryButton.setTag(null);
        lowerLayout.setTag(null);
        upperLayout.setTag(null);
        rangeLayout.setTag(null);
        toolbar.setTag(null);
        lengthLayout.setTag(null);
        widthLayout.setTag(null);
        heightLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass, which fills every view and attaches the watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration in executeBindings, so each case must cast to the type registered under
     * that id: 7, 11, 30 and 33 are ObservableBoolean, the rest ObservableField<String>. An
     * unknown id returns false, which means nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSortPensionReturnIncome((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeSortDepreciationAndAmortisationDisplay((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeSortStockOptionsCostDisplay((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeSortDepreciationAndAmortisation((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeSortNetIncomeDisplay((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeSortCapexAverageDisplay((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeSortCapexAverage((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeSortReturnOnEquityEnabled((ObservableBoolean) object, fieldId);
            }
            case 8: {
                return onChangeSortAccountingChangesDisplay((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeSortNetIncome((ObservableField<String>) object, fieldId);
            }
            case 10: {
                return onChangeSortDividendYield((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeSortDividendYieldEnabled((ObservableBoolean) object, fieldId);
            }
            case 12: {
                return onChangeSortAverageEps((ObservableField<String>) object, fieldId);
            }
            case 13: {
                return onChangeSortReturnOnInvestedCapital((ObservableField<String>) object, fieldId);
            }
            case 14: {
                return onChangeSortAverageDividend((ObservableField<String>) object, fieldId);
            }
            case 15: {
                return onChangeSortNetProfitDisplay((ObservableField<String>) object, fieldId);
            }
            case 16: {
                return onChangeSortOwnersEarnings((ObservableField<String>) object, fieldId);
            }
            case 17: {
                return onChangeSortAccountingChanges((ObservableField<String>) object, fieldId);
            }
            case 18: {
                return onChangeSortEpsYear2((ObservableField<String>) object, fieldId);
            }
            case 19: {
                return onChangeSortDividendYear3((ObservableField<String>) object, fieldId);
            }
            case 20: {
                return onChangeSortEarningsYield((ObservableField<String>) object, fieldId);
            }
            case 21: {
                return onChangeSortTotalAssetsDisplay((ObservableField<String>) object, fieldId);
            }
            case 22: {
                return onChangeSortTotalAssets((ObservableField<String>) object, fieldId);
            }
            case 23: {
                return onChangeSortEpsYear1((ObservableField<String>) object, fieldId);
            }
            case 24: {
                return onChangeSortShareholdersEquity((ObservableField<String>) object, fieldId);
            }
            case 25: {
                return onChangeSortShareholdersEquityDisplay((ObservableField<String>) object, fieldId);
            }
            case 26: {
                return onChangeSortDividendYear2((ObservableField<String>) object, fieldId);
            }
            case 27: {
                return onChangeSortCashAndEquivalentsDisplay((ObservableField<String>) object, fieldId);
            }
            case 28: {
                return onChangeSortCurrentSharePriceDisplay((ObservableField<String>) object, fieldId);
            }
            case 29: {
                return onChangeSortCurrentSharePrice((ObservableField<String>) object, fieldId);
            }
            case 30: {
                return onChangeSortEarningsYieldEnabled((ObservableBoolean) object, fieldId);
            }
            case 31: {
                return onChangeSortCashAndEquivalents((ObservableField<String>) object, fieldId);
            }
            case 32: {
                return onChangeSortReturnOnEquity((ObservableField<String>) object, fieldId);
            }
            case 33: {
                return onChangeSortReturnOnInvestedCapitalEnabled((ObservableBoolean) object, fieldId);
            }
            case 34: {
                return onChangeSortDividendYear1((ObservableField<String>) object, fieldId);
            }
            case 35: {
                return onChangeSortEpsYear3((ObservableField<String>) object, fieldId);
            }
            case 36: {
                return onChangeSortInvestedCapital((ObservableField<String>) object, fieldId);
            }
            case 37: {
                return onChangeSortStockOptionsCost((ObservableField<String>) object, fieldId);
            }
            case 38: {
                return onChangeSortNetProfit((ObservableField<String>) object, fieldId);
            }
            case 39: {
                return onChangeSortPensionReturnIncomeDisplay((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Accepts only fieldId 0, the id that ObservableField and ObservableBoolean use when set is
     * called. Returning true lets the framework schedule a rebind. Bit 0 rewrites
     * shareholdersEquityInput and the owners' earnings formula.
     */
    private boolean onChangeSortPensionReturnIncome(ObservableField<String> sortPensionReturnIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 carries the error text for depreciation and amortisation; executeBindings binds it to
     * noteLayout.
     */
    private boolean onChangeSortDepreciationAndAmortisationDisplay(ObservableField<String> sortDepreciationAndAmortisationDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 carries the stock options cost error, bound to valueLayout.
     */
    private boolean onChangeSortStockOptionsCostDisplay(ObservableField<String> sortStockOptionsCostDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 rewrites receivablesInput and rebuilds the owners' earnings formula on dateText.
     */
    private boolean onChangeSortDepreciationAndAmortisation(ObservableField<String> sortDepreciationAndAmortisation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 carries the net income error, bound to dateLayout. ReturnOnEquityClickListener fills
     * it when netIncome is not a decimal number.
     */
    private boolean onChangeSortNetIncomeDisplay(ObservableField<String> sortNetIncomeDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 carries the capex average error, bound to widthLayout.
     */
    private boolean onChangeSortCapexAverageDisplay(ObservableField<String> sortCapexAverageDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 rewrites payablesInput and rebuilds the owners' earnings formula.
     */
    private boolean onChangeSortCapexAverage(ObservableField<String> sortCapexAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 reruns the return on equity visibility step: detailText follows the result and
     * actionButton follows the button.
     */
    private boolean onChangeSortReturnOnEquityEnabled(ObservableBoolean sortReturnOnEquityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 carries the accounting changes error, bound to amountLayout.
     */
    private boolean onChangeSortAccountingChangesDisplay(ObservableField<String> sortAccountingChangesDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 rewrites sharePriceInput and rebuilds the return on equity formula.
     */
    private boolean onChangeSortNetIncome(ObservableField<String> sortNetIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 is the dividend yield result, used only inside the dividend yield formula on
     * capExLabel.
     */
    private boolean onChangeSortDividendYield(ObservableField<String> sortDividendYield, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 reruns the dividend yield visibility step for titleText, capExLabel and saveButton.
     */
    private boolean onChangeSortDividendYieldEnabled(ObservableBoolean sortDividendYieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 is the average EPS. It rebuilds headerText and the earnings yield formula on
     * statusText.
     */
    private boolean onChangeSortAverageEps(ObservableField<String> sortAverageEps, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 is the return on invested capital result, used in the formula on hintText.
     */
    private boolean onChangeSortReturnOnInvestedCapital(ObservableField<String> sortReturnOnInvestedCapital, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 is the average dividend. It rebuilds titleText and the dividend yield formula.
     */
    private boolean onChangeSortAverageDividend(ObservableField<String> sortAverageDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 carries the net profit error, bound to heightLayout.
     */
    private boolean onChangeSortNetProfitDisplay(ObservableField<String> sortNetProfitDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 is the owners' earnings result. It feeds both the owners' earnings formula and the
     * return on invested capital formula, since the second uses it as numerator.
     */
    private boolean onChangeSortOwnersEarnings(ObservableField<String> sortOwnersEarnings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 rewrites dividendInput and rebuilds the invested capital formula and, through the
     * same mask, its shared read of investedCapital.
     */
    private boolean onChangeSortAccountingChanges(ObservableField<String> sortAccountingChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 rewrites growthInput from epsYear2.
     */
    private boolean onChangeSortEpsYear2(ObservableField<String> sortEpsYear2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 rewrites capexInput from dividendYear3.
     */
    private boolean onChangeSortDividendYear3(ObservableField<String> sortDividendYear3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 20 is the earnings yield result, used only in the earnings yield formula on statusText.
     */
    private boolean onChangeSortEarningsYield(ObservableField<String> sortEarningsYield, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 carries the total assets error, bound to lengthLayout.
     */
    private boolean onChangeSortTotalAssetsDisplay(ObservableField<String> sortTotalAssetsDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 rewrites longTermDebtInput and rebuilds the invested capital formula.
     */
    private boolean onChangeSortTotalAssets(ObservableField<String> sortTotalAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 rewrites epsInput from epsYear1.
     */
    private boolean onChangeSortEpsYear1(ObservableField<String> sortEpsYear1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 rewrites shareCountInput and rebuilds the return on equity formula.
     */
    private boolean onChangeSortShareholdersEquity(ObservableField<String> sortShareholdersEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 carries the shareholders' equity error, bound to rangeLayout.
     */
    private boolean onChangeSortShareholdersEquityDisplay(ObservableField<String> sortShareholdersEquityDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 rewrites depreciationInput from dividendYear2.
     */
    private boolean onChangeSortDividendYear2(ObservableField<String> sortDividendYear2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 27 carries the cash and equivalents error, bound to nameLayout.
     */
    private boolean onChangeSortCashAndEquivalentsDisplay(ObservableField<String> sortCashAndEquivalentsDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 28 carries the share price error, bound to lowerLayout; both yield listeners write it
     * when the price is not a decimal number.
     */
    private boolean onChangeSortCurrentSharePriceDisplay(ObservableField<String> sortCurrentSharePriceDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 29 rewrites ratioInput and rebuilds both yield formulas, because each ends with the
     * share price.
     */
    private boolean onChangeSortCurrentSharePrice(ObservableField<String> sortCurrentSharePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 30 reruns the earnings yield visibility step for headerText, statusText and
     * cancelButton.
     */
    private boolean onChangeSortEarningsYieldEnabled(ObservableBoolean sortEarningsYieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 31 rewrites interestInput and rebuilds the invested capital formula.
     */
    private boolean onChangeSortCashAndEquivalents(ObservableField<String> sortCashAndEquivalents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 33 with bit 33. It sits before the id 32 handler in the source, but each
     * handler's bit equals its id. This bit reruns the visibility of valueText, dateText, hintText
     * and secondaryButton.
     */
    private boolean onChangeSortReturnOnInvestedCapitalEnabled(ObservableBoolean sortReturnOnInvestedCapitalEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 is the return on equity result, used only in the formula on detailText.
     */
    private boolean onChangeSortReturnOnEquity(ObservableField<String> sortReturnOnEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 34 rewrites netIncomeInput from dividendYear1.
     */
    private boolean onChangeSortDividendYear1(ObservableField<String> sortDividendYear1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 35 rewrites priceInput from epsYear3.
     */
    private boolean onChangeSortEpsYear3(ObservableField<String> sortEpsYear3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 36 is the invested capital result. It completes both the invested capital formula and
     * the return on invested capital formula, its denominator.
     */
    private boolean onChangeSortInvestedCapital(ObservableField<String> sortInvestedCapital, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 37 rewrites inventoryInput and rebuilds the owners' earnings formula.
     */
    private boolean onChangeSortStockOptionsCost(ObservableField<String> sortStockOptionsCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 38 rewrites workingCapitalInput and rebuilds the owners' earnings formula.
     */
    private boolean onChangeSortNetProfit(ObservableField<String> sortNetProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 39 carries the pension return income error, bound to upperLayout.
     */
    private boolean onChangeSortPensionReturnIncomeDisplay(ObservableField<String> sortPensionReturnIncomeDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swapping the state sets bit 41, which is in every state-driven mask. The next pass therefore
     * re-reads and re-registers every field of the new state and drops the listeners on the old
     * one.
     */
    @Override
    public void setSelectedSort(@Nullable FinancialValuationState Sort) {
        // The reference is stored before the bit is set, so a pass that sees bit 41 also sees the
        // new state.
        this.mSelectedSort = Sort;
        synchronized (this) {
            dirtyFlags |= 0x20000000000L;
        }
        // Id 2 is the same id setVariable maps to this setter. Observers of the binding itself
        // hear the change before requestRebind schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 40 appears only in the click listener mask, so a new holder re-points the six listeners
     * and touches no state-driven view.
     */
    @Override
    public void setSelectedFilter(@Nullable FinancialValuationHolder Filter) {
        this.mSelectedFilter = Filter;
        synchronized (this) {
            dirtyFlags |= 0x10000000000L;
        }
        // Id 3 matches the id setVariable maps to setSelectedFilter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs on the rebind the framework schedules. It works out every value for the dirty bits
     * first and then writes to the views, each write guarded by the mask of the bits its value
     * depends on.
     */
    @Override
    public void executeBindings() {
        // The dirty bits are copied and cleared in one locked step. A change that arrives while
        // the pass runs sets a bit in the field again and causes another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once into locals, so a setter call during the pass cannot mix
        // two states in one pass; that setter also marks its bit and asks for a new pass.
        FinancialValuationHolder Filter = mSelectedFilter;
        FinancialValuationState Sort = mSelectedSort;
        DividendYieldClickListener dividendListener;
        OpenCapExClickListener openCapExListener;
        OwnersEarningsClickListener ownersEarningsListener;
        ReturnOnEquityClickListener returnOnEquityListener;
        EarningsYieldClickListener earningsYieldListener;
        ActionClickListener actionListener;
        // click listeners are created once and re-pointed at the current holder
        if ((0x50000000000L & dirtyFlags) != 0L && Filter != null) {
            dividendListener = dividendHandler;
            if (dividendListener == null) {
                dividendListener = new DividendYieldClickListener();
                dividendHandler = dividendListener;
            }
            dividendListener.setPresenter(Filter);
            ownersEarningsListener = ownersEarningsHandler;
            if (ownersEarningsListener == null) {
                ownersEarningsListener = new OwnersEarningsClickListener();
                ownersEarningsHandler = ownersEarningsListener;
            }
            ownersEarningsListener.setPresenter(Filter);
            returnOnEquityListener = returnOnEquityHandler;
            if (returnOnEquityListener == null) {
                returnOnEquityListener = new ReturnOnEquityClickListener();
                returnOnEquityHandler = returnOnEquityListener;
            }
            returnOnEquityListener.setPresenter(Filter);
            actionListener = actionHandler;
            if (actionListener == null) {
                actionListener = new ActionClickListener();
                actionHandler = actionListener;
            }
            actionListener.setPresenter(Filter);
            earningsYieldListener = earningsYieldHandler;
            if (earningsYieldListener == null) {
                earningsYieldListener = new EarningsYieldClickListener();
                earningsYieldHandler = earningsYieldListener;
            }
            earningsYieldListener.setPresenter(Filter);
            openCapExListener = openCapExHandler;
            if (openCapExListener == null) {
                openCapExListener = new OpenCapExClickListener();
                openCapExHandler = openCapExListener;
            }
            openCapExListener.setPresenter(Filter);
        } else {
            // With no holder, or when bits 40 and 42 are both clear, every listener local is null.
            // If the click listener write below runs while the holder is null, the views lose
            // their listeners. The handler fields keep the previous holder but are no longer
            // attached.
            openCapExListener = null;
            dividendListener = null;
            ownersEarningsListener = null;
            returnOnEquityListener = null;
            actionListener = null;
            earningsYieldListener = null;
        }
        String returnOnInvestedCapitalFormula;
        String pensionReturnIncomeDisplay;
        String currentSharePrice;
        String investedCapitalFormula;
        String totalAssets;
        String capexAverageDisplay;
        String accountingChangesDisplay;
        int returnOnEquityResultVisibility;
        String stockOptionsCost;
        String shareholdersEquity;
        String returnOnEquityFormula;
        String netIncome;
        String netProfit;
        String averageEpsText;
        String netProfitDisplay;
        String ownersEarningsFormula;
        String cashAndEquivalents;
        String accountingChanges;
        String epsYear2;
        String dividendYear3;
        String totalAssetsDisplay;
        String epsYear1;
        String shareholdersEquityDisplay;
        String cashAndEquivalentsDisplay;
        String currentSharePriceDisplay;
        int returnOnInvestedCapitalResultVisibility;
        String dividendYear1;
        int returnOnInvestedCapitalButtonVisibility;
        int earningsYieldButtonVisibility;
        int earningsYieldResultVisibility;
        String pensionReturnIncome;
        String depreciationAndAmortisation;
        String capexAverage;
        int returnOnEquityButtonVisibility;
        String averageDividendText;
        int dividendYieldButtonVisibility;
        String dividendYieldFormula;
        String epsYear3;
        String netIncomeDisplay;
        String depreciationAndAmortisationDisplay;
        String stockOptionsCostDisplay;
        int dividendYieldResultVisibility;
        String earningsYieldFormula;
        String dividendYear2;
        // Bit 40 is left out of this mask. A pass caused only by setSelectedFilter skips every
        // state read, and the state-driven views keep what they show.
        if ((0x6ffffffffffL & dirtyFlags) != 0L) {
            String ownersEarningsFormulaLeft;
            // The owners' earnings inputs (bits 0, 3, 6, 37, 38), its result (bit 16) and bits 41
            // and 42 select this block. The formula's left half built here is completed in the
            // ownersEarnings block below under the same mask, so the two masks must stay equal or
            // the left half arrives null.
            if ((dirtyFlags & 0x66000010049L) != 0L) {
                ObservableField<String> sortPensionReturnIncome;
                ObservableField<String> sortDepreciationAndAmortisation;
                ObservableField<String> sortCapexAverage;
                ObservableField<String> sortStockOptionsCost;
                ObservableField<String> sortNetProfit;
                if (Sort != null) {
                    sortPensionReturnIncome = Sort.pensionReturnIncome;
                    sortDepreciationAndAmortisation = Sort.depreciationAndAmortisation;
                    sortCapexAverage = Sort.capexAverage;
                    sortStockOptionsCost = Sort.stockOptionsCost;
                    sortNetProfit = Sort.netProfit;
                } else {
                    sortStockOptionsCost = null;
                    sortNetProfit = null;
                    sortDepreciationAndAmortisation = null;
                    sortCapexAverage = null;
                    sortPensionReturnIncome = null;
                }
                // updateRegistration switches the listener under each id to the current
                // observable. When Sort is null the nulls remove the old listeners, so the
                // previous state no longer marks bits.
                updateRegistration(0, sortPensionReturnIncome);
                updateRegistration(3, sortDepreciationAndAmortisation);
                updateRegistration(6, sortCapexAverage);
                updateRegistration(37, sortStockOptionsCost);
                updateRegistration(38, sortNetProfit);
                // get may return null, so any field can be null, and the formula is built from
                // those nulls.
                pensionReturnIncome = sortPensionReturnIncome != null ? sortPensionReturnIncome.get() : null;
                depreciationAndAmortisation = sortDepreciationAndAmortisation != null ? sortDepreciationAndAmortisation.get() : null;
                capexAverage = sortCapexAverage != null ? sortCapexAverage.get() : null;
                stockOptionsCost = sortStockOptionsCost != null ? sortStockOptionsCost.get() : null;
                netProfit = sortNetProfit != null ? sortNetProfit.get() : null;
                // Joins the pieces with StringUtils.concatTwo in this order: label, netProfit,
                // plus, depreciation and amortisation, minus, stock options cost, minus, capex
                // average, minus, pension return income, equals. The matching arithmetic is in
                // OwnersEarningsClickListener, for example 100 + 20 - 5 - 30 - 2 = 83.
                ownersEarningsFormulaLeft = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(
                        StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(
                                StringUtils.concatTwo("Owners' Earnings: ", netProfit), " + "), depreciationAndAmortisation), " - "),
                                stockOptionsCost), " - "), capexAverage), " - "), pensionReturnIncome), " = ");
            } else {
                stockOptionsCost = null;
                netProfit = null;
                depreciationAndAmortisation = null;
                capexAverage = null;
                ownersEarningsFormulaLeft = null;
                pensionReturnIncome = null;
            }
            // Each display block reads one error string and re-registers it under its own id; the
            // matching bindErrorMessage write later uses the same mask.
            if ((dirtyFlags & 0x60000000002L) != 0L) {
                ObservableField<String> sortDepreciationAndAmortisationDisplay = Sort != null ? Sort.depreciationAndAmortisationDisplay : null;
                updateRegistration(1, sortDepreciationAndAmortisationDisplay);
                depreciationAndAmortisationDisplay = sortDepreciationAndAmortisationDisplay != null ? sortDepreciationAndAmortisationDisplay.get() : null;
            } else {
                depreciationAndAmortisationDisplay = null;
            }
            if ((dirtyFlags & 0x60000000004L) != 0L) {
                ObservableField<String> sortStockOptionsCostDisplay = Sort != null ? Sort.stockOptionsCostDisplay : null;
                updateRegistration(2, sortStockOptionsCostDisplay);
                stockOptionsCostDisplay = sortStockOptionsCostDisplay != null ? sortStockOptionsCostDisplay.get() : null;
            } else {
                stockOptionsCostDisplay = null;
            }
            if ((dirtyFlags & 0x60000000010L) != 0L) {
                ObservableField<String> sortNetIncomeDisplay = Sort != null ? Sort.netIncomeDisplay : null;
                updateRegistration(4, sortNetIncomeDisplay);
                netIncomeDisplay = sortNetIncomeDisplay != null ? sortNetIncomeDisplay.get() : null;
            } else {
                netIncomeDisplay = null;
            }
            if ((dirtyFlags & 0x60000000020L) != 0L) {
                ObservableField<String> sortCapexAverageDisplay = Sort != null ? Sort.capexAverageDisplay : null;
                updateRegistration(5, sortCapexAverageDisplay);
                capexAverageDisplay = sortCapexAverageDisplay != null ? sortCapexAverageDisplay.get() : null;
            } else {
                capexAverageDisplay = null;
            }
            // Kept in a local because the visibility write below and this computation must be
            // selected by the same bits, 7, 41 and 42.
            long returnOnEquityEnabledFlags = dirtyFlags & 0x60000000080L;
            if (returnOnEquityEnabledFlags != 0L) {
                ObservableBoolean sortReturnOnEquityEnabled = Sort != null ? Sort.returnOnEquityEnabled : null;
                updateRegistration(7, sortReturnOnEquityEnabled);
                // A null state or null flag counts as false. The result view is then GONE and its
                // calculate button VISIBLE, which is the layout before any calculation.
                boolean returnOnEquityEnabled = sortReturnOnEquityEnabled != null ? sortReturnOnEquityEnabled.get() : false;
                if (returnOnEquityEnabledFlags != 0L) {
                    if (returnOnEquityEnabled) {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 18014398509481984L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000000L | 9007199254740992L;
                    }
                }
                returnOnEquityResultVisibility = returnOnEquityEnabled ? View.VISIBLE : View.GONE;
                returnOnEquityButtonVisibility = returnOnEquityEnabled ? View.GONE : View.VISIBLE;
            } else {
                // These placeholders are not written anywhere when this branch runs, because the
                // visibility write below is guarded by the same mask.
                returnOnEquityButtonVisibility = 0;
                returnOnEquityResultVisibility = 0;
            }
            if ((dirtyFlags & 0x60000000100L) != 0L) {
                ObservableField<String> sortAccountingChangesDisplay = Sort != null ? Sort.accountingChangesDisplay : null;
                updateRegistration(8, sortAccountingChangesDisplay);
                accountingChangesDisplay = sortAccountingChangesDisplay != null ? sortAccountingChangesDisplay.get() : null;
            } else {
                accountingChangesDisplay = null;
            }
            // Return on equity depends on netIncome (bit 9), shareholdersEquity (bit 24) and the
            // result returnOnEquity (bit 32), so a change to any of them rebuilds the whole
            // formula.
            if ((dirtyFlags & 0x60101000200L) != 0L) {
                ObservableField<String> sortNetIncome;
                ObservableField<String> sortShareholdersEquity;
                ObservableField<String> sortReturnOnEquity;
                if (Sort != null) {
                    sortNetIncome = Sort.netIncome;
                    sortShareholdersEquity = Sort.shareholdersEquity;
                    sortReturnOnEquity = Sort.returnOnEquity;
                } else {
                    sortShareholdersEquity = null;
                    sortReturnOnEquity = null;
                    sortNetIncome = null;
                }
                updateRegistration(9, sortNetIncome);
                updateRegistration(24, sortShareholdersEquity);
                updateRegistration(32, sortReturnOnEquity);
                netIncome = sortNetIncome != null ? sortNetIncome.get() : null;
                shareholdersEquity = sortShareholdersEquity != null ? sortShareholdersEquity.get() : null;
                String returnOnEquity = sortReturnOnEquity != null ? sortReturnOnEquity.get() : null;
                // If the three fields hold "25", "200" and "12.5", the pieces are joined as
                // "Return on Equity: (", 25, "/", 200, ") * 100 = ", 12.5 and "%".
                returnOnEquityFormula = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(
                        StringUtils.concatTwo(StringUtils.concatTwo("Return on Equity: (", netIncome), "/"), shareholdersEquity),
                        ") * 100 = "), returnOnEquity), "%");
            } else {
                shareholdersEquity = null;
                returnOnEquityFormula = null;
                netIncome = null;
            }
            String dividendYieldFormulaLeft;
            String dividendYield;
            // Bits 10 (dividendYield), 14 (averageDividend) and 29 (currentSharePrice) select this
            // block. The left half and dividendYield kept here are used later by the
            // currentSharePrice block under the same mask.
            if ((dirtyFlags & 0x60020004400L) != 0L) {
                ObservableField<String> sortDividendYield;
                ObservableField<String> sortAverageDividend;
                if (Sort != null) {
                    sortDividendYield = Sort.dividendYield;
                    sortAverageDividend = Sort.averageDividend;
                } else {
                    sortDividendYield = null;
                    sortAverageDividend = null;
                }
                updateRegistration(10, sortDividendYield);
                updateRegistration(14, sortAverageDividend);
                dividendYield = sortDividendYield != null ? sortDividendYield.get() : null;
                String averageDividend = sortAverageDividend != null ? sortAverageDividend.get() : null;
                dividendYieldFormulaLeft = StringUtils.concatTwo(StringUtils.concatTwo("Dividend Yield: (", averageDividend), "/");
                // averageDividendText depends only on averageDividend, so a change to the yield or
                // the price alone leaves it null. The titleText write uses this narrower mask too,
                // so that null is not shown.
                if ((dirtyFlags & 0x60000004000L) != 0L) {
                    averageDividendText = StringUtils.concatTwo("3 Year Average Dividend Per Share: ", averageDividend);
                } else {
                    averageDividendText = null;
                }
            } else {
                dividendYieldFormulaLeft = null;
                dividendYield = null;
                averageDividendText = null;
            }
            // The same visibility pattern as return on equity, driven by bit 11 for the dividend
            // yield views.
            long dividendYieldEnabledFlags = dirtyFlags & 0x60000000800L;
            if (dividendYieldEnabledFlags != 0L) {
                ObservableBoolean sortDividendYieldEnabled = Sort != null ? Sort.dividendYieldEnabled : null;
                updateRegistration(11, sortDividendYieldEnabled);
                boolean dividendYieldEnabled = sortDividendYieldEnabled != null ? sortDividendYieldEnabled.get() : false;
                if (dividendYieldEnabledFlags != 0L) {
                    if (dividendYieldEnabled) {
                        dirtyFlags = dirtyFlags | 0x100000000000L | 1125899906842624L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000000L | 562949953421312L;
                    }
                }
                dividendYieldButtonVisibility = dividendYieldEnabled ? View.GONE : View.VISIBLE;
                dividendYieldResultVisibility = dividendYieldEnabled ? View.VISIBLE : View.GONE;
            } else {
                dividendYieldResultVisibility = 0;
                dividendYieldButtonVisibility = 0;
            }
            // Kept in a local because the earnings yield formula in the currentSharePrice block
            // must be built only when this block produced its left half and earningsYield.
            long earningsYieldFlags = dirtyFlags & 0x60020101000L;
            String earningsYieldFormulaLeft;
            String earningsYield;
            if (earningsYieldFlags != 0L) {
                ObservableField<String> sortAverageEps;
                ObservableField<String> sortEarningsYield;
                if (Sort != null) {
                    sortAverageEps = Sort.averageEps;
                    sortEarningsYield = Sort.earningsYield;
                } else {
                    sortAverageEps = null;
                    sortEarningsYield = null;
                }
                updateRegistration(12, sortAverageEps);
                updateRegistration(20, sortEarningsYield);
                String averageEps = sortAverageEps != null ? sortAverageEps.get() : null;
                earningsYield = sortEarningsYield != null ? sortEarningsYield.get() : null;
                // averageEpsText depends only on averageEps (bit 12); the headerText write uses
                // the same narrower mask.
                if ((dirtyFlags & 0x60000001000L) != 0L) {
                    averageEpsText = StringUtils.concatTwo("3 Year Average Earnings Per Share: ", averageEps);
                } else {
                    averageEpsText = null;
                }
                earningsYieldFormulaLeft = StringUtils.concatTwo(StringUtils.concatTwo("Earnings Yield: (", averageEps), "/");
            } else {
                earningsYieldFormulaLeft = null;
                earningsYield = null;
                averageEpsText = null;
            }
            // Bits 13, 16 and 36 make up the return on invested capital inputs. The same mask
            // selects its left half below and the final formula in the investedCapital block.
            long returnOnInvestedCapitalFlags = dirtyFlags & 0x61000012000L;
            String returnOnInvestedCapital;
            if (returnOnInvestedCapitalFlags != 0L) {
                ObservableField<String> sortReturnOnInvestedCapital = Sort != null ? Sort.returnOnInvestedCapital : null;
                updateRegistration(13, sortReturnOnInvestedCapital);
                returnOnInvestedCapital = sortReturnOnInvestedCapital != null ? sortReturnOnInvestedCapital.get() : null;
            } else {
                returnOnInvestedCapital = null;
            }
            if ((dirtyFlags & 0x60000008000L) != 0L) {
                ObservableField<String> sortNetProfitDisplay = Sort != null ? Sort.netProfitDisplay : null;
                updateRegistration(15, sortNetProfitDisplay);
                netProfitDisplay = sortNetProfitDisplay != null ? sortNetProfitDisplay.get() : null;
            } else {
                netProfitDisplay = null;
            }
            String returnOnInvestedCapitalFormulaLeft;
            // This mask is the union of the owners' earnings and the return on invested capital
            // masks, because ownersEarnings (bit 16) is read once here and feeds both formulas.
            if ((dirtyFlags & 0x67000012049L) != 0L) {
                ObservableField<String> sortOwnersEarnings = Sort != null ? Sort.ownersEarnings : null;
                updateRegistration(16, sortOwnersEarnings);
                String ownersEarnings = sortOwnersEarnings != null ? sortOwnersEarnings.get() : null;
                if (returnOnInvestedCapitalFlags != 0L) {
                    returnOnInvestedCapitalFormulaLeft = StringUtils.concatTwo(
                            StringUtils.concatTwo("Return on Invested Capital: (", ownersEarnings), "/");
                } else {
                    returnOnInvestedCapitalFormulaLeft = null;
                }
                // Completes the owners' earnings formula by adding the result after the equals
                // sign; for example, the left half built for 100, 20, 5, 30 and 2 gains 83.
                if ((dirtyFlags & 0x66000010049L) != 0L) {
                    ownersEarningsFormula = StringUtils.concatTwo(ownersEarningsFormulaLeft, ownersEarnings);
                } else {
                    ownersEarningsFormula = null;
                }
            } else {
                ownersEarningsFormula = null;
                returnOnInvestedCapitalFormulaLeft = null;
            }
            String investedCapitalFormulaLeft;
            // Invested capital joins totalAssets, minus, cashAndEquivalents, plus,
            // accountingChanges and equals. The arithmetic in OwnersEarningsClickListener matches,
            // for example 500 - 50 + 10 = 460.
            if ((dirtyFlags & 0x61080420000L) != 0L) {
                ObservableField<String> sortAccountingChanges;
                ObservableField<String> sortTotalAssets;
                ObservableField<String> sortCashAndEquivalents;
                if (Sort != null) {
                    sortAccountingChanges = Sort.accountingChanges;
                    sortTotalAssets = Sort.totalAssets;
                    sortCashAndEquivalents = Sort.cashAndEquivalents;
                } else {
                    sortCashAndEquivalents = null;
                    sortAccountingChanges = null;
                    sortTotalAssets = null;
                }
                updateRegistration(17, sortAccountingChanges);
                updateRegistration(22, sortTotalAssets);
                updateRegistration(31, sortCashAndEquivalents);
                accountingChanges = sortAccountingChanges != null ? sortAccountingChanges.get() : null;
                totalAssets = sortTotalAssets != null ? sortTotalAssets.get() : null;
                cashAndEquivalents = sortCashAndEquivalents != null ? sortCashAndEquivalents.get() : null;
                investedCapitalFormulaLeft = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(
                        StringUtils.concatTwo(StringUtils.concatTwo("Invested Capital: ", totalAssets), " - "), cashAndEquivalents),
                        " + "), accountingChanges), " = ");
            } else {
                investedCapitalFormulaLeft = null;
                cashAndEquivalents = null;
                accountingChanges = null;
                totalAssets = null;
            }
            // Each single-field block from here reads one observable, re-registers it and feeds
            // exactly one later view write. Its mask is that field's bit plus bits 41 and 42.
            if ((dirtyFlags & 0x60000040000L) != 0L) {
                ObservableField<String> sortEpsYear2 = Sort != null ? Sort.epsYear2 : null;
                updateRegistration(18, sortEpsYear2);
                epsYear2 = sortEpsYear2 != null ? sortEpsYear2.get() : null;
            } else {
                epsYear2 = null;
            }
            if ((dirtyFlags & 0x60000080000L) != 0L) {
                ObservableField<String> sortDividendYear3 = Sort != null ? Sort.dividendYear3 : null;
                updateRegistration(19, sortDividendYear3);
                dividendYear3 = sortDividendYear3 != null ? sortDividendYear3.get() : null;
            } else {
                dividendYear3 = null;
            }
            if ((dirtyFlags & 0x60000200000L) != 0L) {
                ObservableField<String> sortTotalAssetsDisplay = Sort != null ? Sort.totalAssetsDisplay : null;
                updateRegistration(21, sortTotalAssetsDisplay);
                totalAssetsDisplay = sortTotalAssetsDisplay != null ? sortTotalAssetsDisplay.get() : null;
            } else {
                totalAssetsDisplay = null;
            }
            if ((dirtyFlags & 0x60000800000L) != 0L) {
                ObservableField<String> sortEpsYear1 = Sort != null ? Sort.epsYear1 : null;
                updateRegistration(23, sortEpsYear1);
                epsYear1 = sortEpsYear1 != null ? sortEpsYear1.get() : null;
            } else {
                epsYear1 = null;
            }
            if ((dirtyFlags & 0x60002000000L) != 0L) {
                ObservableField<String> sortShareholdersEquityDisplay = Sort != null ? Sort.shareholdersEquityDisplay : null;
                updateRegistration(25, sortShareholdersEquityDisplay);
                shareholdersEquityDisplay = sortShareholdersEquityDisplay != null ? sortShareholdersEquityDisplay.get() : null;
            } else {
                shareholdersEquityDisplay = null;
            }
            if ((dirtyFlags & 0x60004000000L) != 0L) {
                ObservableField<String> sortDividendYear2 = Sort != null ? Sort.dividendYear2 : null;
                updateRegistration(26, sortDividendYear2);
                dividendYear2 = sortDividendYear2 != null ? sortDividendYear2.get() : null;
            } else {
                dividendYear2 = null;
            }
            if ((dirtyFlags & 0x60008000000L) != 0L) {
                ObservableField<String> sortCashAndEquivalentsDisplay = Sort != null ? Sort.cashAndEquivalentsDisplay : null;
                updateRegistration(27, sortCashAndEquivalentsDisplay);
                cashAndEquivalentsDisplay = sortCashAndEquivalentsDisplay != null ? sortCashAndEquivalentsDisplay.get() : null;
            } else {
                cashAndEquivalentsDisplay = null;
            }
            if ((dirtyFlags & 0x60010000000L) != 0L) {
                ObservableField<String> sortCurrentSharePriceDisplay = Sort != null ? Sort.currentSharePriceDisplay : null;
                updateRegistration(28, sortCurrentSharePriceDisplay);
                currentSharePriceDisplay = sortCurrentSharePriceDisplay != null ? sortCurrentSharePriceDisplay.get() : null;
            } else {
                currentSharePriceDisplay = null;
            }
            // The union of both yield masks, because currentSharePrice is read once and closes
            // both the dividend yield and the earnings yield formula.
            if ((dirtyFlags & 0x60020105400L) != 0L) {
                ObservableField<String> sortCurrentSharePrice = Sort != null ? Sort.currentSharePrice : null;
                updateRegistration(29, sortCurrentSharePrice);
                currentSharePrice = sortCurrentSharePrice != null ? sortCurrentSharePrice.get() : null;
                // With averageDividend "2", price "40" and dividendYield "5", the pieces join as
                // "Dividend Yield: (", 2, "/", 40, ") * 100 = ", 5 and "%".
                if ((dirtyFlags & 0x60020004400L) != 0L) {
                    dividendYieldFormula = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(
                            StringUtils.concatTwo(dividendYieldFormulaLeft, currentSharePrice), ") * 100 = "), dividendYield), "%");
                } else {
                    dividendYieldFormula = null;
                }
                earningsYieldFormula = earningsYieldFlags != 0L
                        ? StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(
                                StringUtils.concatTwo(earningsYieldFormulaLeft, currentSharePrice), ") * 100 = "), earningsYield), "%")
                        : null;
            } else {
                dividendYieldFormula = null;
                earningsYieldFormula = null;
                currentSharePrice = null;
            }
            // The same visibility pattern, driven by bit 30 for the earnings yield views.
            long earningsYieldEnabledFlags = dirtyFlags & 0x60040000000L;
            if (earningsYieldEnabledFlags != 0L) {
                ObservableBoolean sortEarningsYieldEnabled = Sort != null ? Sort.earningsYieldEnabled : null;
                updateRegistration(30, sortEarningsYieldEnabled);
                boolean earningsYieldEnabled = sortEarningsYieldEnabled != null ? sortEarningsYieldEnabled.get() : false;
                if (earningsYieldEnabledFlags != 0L) {
                    if (earningsYieldEnabled) {
                        dirtyFlags = dirtyFlags | 0x1000000000000L | 4503599627370496L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 2251799813685248L;
                    }
                }
                earningsYieldButtonVisibility = earningsYieldEnabled ? View.GONE : View.VISIBLE;
                earningsYieldResultVisibility = earningsYieldEnabled ? View.VISIBLE : View.GONE;
            } else {
                earningsYieldResultVisibility = 0;
                earningsYieldButtonVisibility = 0;
            }
            // The same visibility pattern, driven by bit 33. Here the result side covers
            // valueText, dateText and hintText, and the button side covers secondaryButton.
            long returnOnInvestedCapitalEnabledFlags = dirtyFlags & 0x60200000000L;
            if (returnOnInvestedCapitalEnabledFlags != 0L) {
                ObservableBoolean sortReturnOnInvestedCapitalEnabled = Sort != null ? Sort.returnOnInvestedCapitalEnabled : null;
                updateRegistration(33, sortReturnOnInvestedCapitalEnabled);
                boolean returnOnInvestedCapitalEnabled = sortReturnOnInvestedCapitalEnabled != null
                        ? sortReturnOnInvestedCapitalEnabled.get() : false;
                if (returnOnInvestedCapitalEnabledFlags != 0L) {
                    if (returnOnInvestedCapitalEnabled) {
                        dirtyFlags = dirtyFlags | 0x100000000000000L | 288230376151711744L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000000000L | 144115188075855872L;
                    }
                }
                returnOnInvestedCapitalButtonVisibility = returnOnInvestedCapitalEnabled ? View.GONE : View.VISIBLE;
                returnOnInvestedCapitalResultVisibility = returnOnInvestedCapitalEnabled ? View.VISIBLE : View.GONE;
            } else {
                returnOnInvestedCapitalButtonVisibility = 0;
                returnOnInvestedCapitalResultVisibility = 0;
            }
            if ((dirtyFlags & 0x60400000000L) != 0L) {
                ObservableField<String> sortDividendYear1 = Sort != null ? Sort.dividendYear1 : null;
                updateRegistration(34, sortDividendYear1);
                dividendYear1 = sortDividendYear1 != null ? sortDividendYear1.get() : null;
            } else {
                dividendYear1 = null;
            }
            if ((dirtyFlags & 0x60800000000L) != 0L) {
                ObservableField<String> sortEpsYear3 = Sort != null ? Sort.epsYear3 : null;
                updateRegistration(35, sortEpsYear3);
                epsYear3 = sortEpsYear3 != null ? sortEpsYear3.get() : null;
            } else {
                epsYear3 = null;
            }
            // The union of the invested capital and return on invested capital masks, because
            // investedCapital is read once and ends the first formula and divides in the second.
            if ((dirtyFlags & 0x61080432000L) != 0L) {
                ObservableField<String> sortInvestedCapital = Sort != null ? Sort.investedCapital : null;
                updateRegistration(36, sortInvestedCapital);
                String investedCapital = sortInvestedCapital != null ? sortInvestedCapital.get() : null;
                investedCapitalFormula = (dirtyFlags & 0x61080420000L) != 0L
                        ? StringUtils.concatTwo(investedCapitalFormulaLeft, investedCapital) : null;
                // Uses the left half from the ownersEarnings block and returnOnInvestedCapital
                // from its own block, both selected by this same mask. With 83, 460 and "18.04"
                // the pieces join as owners' earnings, "/", invested capital, ") * 100 = ", the
                // result and "%".
                returnOnInvestedCapitalFormula = (dirtyFlags & 0x61000012000L) != 0L
                        ? StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(
                                StringUtils.concatTwo(returnOnInvestedCapitalFormulaLeft, investedCapital), ") * 100 = "),
                                returnOnInvestedCapital), "%")
                        : null;
            } else {
                returnOnInvestedCapitalFormula = null;
                investedCapitalFormula = null;
            }
            if ((dirtyFlags & 0x68000000000L) != 0L) {
                ObservableField<String> sortPensionReturnIncomeDisplay = Sort != null ? Sort.pensionReturnIncomeDisplay : null;
                updateRegistration(39, sortPensionReturnIncomeDisplay);
                pensionReturnIncomeDisplay = sortPensionReturnIncomeDisplay != null ? sortPensionReturnIncomeDisplay.get() : null;
            } else {
                pensionReturnIncomeDisplay = null;
            }
        } else {
            // Reached when only bit 40 is set. Every value is null or zero, and each write below
            // that uses them is guarded by a mask this pass does not match.
            averageDividendText = null;
            returnOnInvestedCapitalResultVisibility = 0;
            depreciationAndAmortisationDisplay = null;
            accountingChangesDisplay = null;
            netIncomeDisplay = null;
            epsYear3 = null;
            shareholdersEquity = null;
            netIncome = null;
            dividendYieldFormula = null;
            dividendYear3 = null;
            cashAndEquivalentsDisplay = null;
            averageEpsText = null;
            investedCapitalFormula = null;
            capexAverageDisplay = null;
            returnOnInvestedCapitalFormula = null;
            stockOptionsCost = null;
            netProfit = null;
            earningsYieldFormula = null;
            returnOnEquityFormula = null;
            pensionReturnIncomeDisplay = null;
            epsYear1 = null;
            cashAndEquivalents = null;
            epsYear2 = null;
            currentSharePrice = null;
            ownersEarningsFormula = null;
            currentSharePriceDisplay = null;
            shareholdersEquityDisplay = null;
            totalAssetsDisplay = null;
            pensionReturnIncome = null;
            accountingChanges = null;
            totalAssets = null;
            netProfitDisplay = null;
            earningsYieldButtonVisibility = 0;
            dividendYieldButtonVisibility = 0;
            earningsYieldResultVisibility = 0;
            returnOnInvestedCapitalButtonVisibility = 0;
            returnOnEquityButtonVisibility = 0;
            returnOnEquityResultVisibility = 0;
            depreciationAndAmortisation = null;
            capexAverage = null;
            dividendYieldResultVisibility = 0;
            stockOptionsCostDisplay = null;
            dividendYear1 = null;
            dividendYear2 = null;
        }
        // set only on the first binding pass after invalidateAll()
        long initialBindingFlags = dirtyFlags & 0x40000000000L;
        // The theme colour is read only on the initial pass. Later changes to
        // StatusBarHelper.statusBarBackground reach the toolbar only after invalidateAll.
        int toolbarColor = initialBindingFlags != 0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // Every view write from here checks the same bits that produced its value, so a value left
        // at its placeholder is not written.
        if ((dirtyFlags & 0x60000004000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, averageDividendText);
        }
        // Dividend yield results (titleText and capExLabel) and the saveButton that computes them
        // switch places when dividendYieldEnabled changes.
        if ((dirtyFlags & 0x60000000800L) != 0L) {
            titleText.setVisibility(dividendYieldResultVisibility);
            saveButton.setVisibility(dividendYieldButtonVisibility);
            capExLabel.setVisibility(dividendYieldResultVisibility);
        }
        if ((dirtyFlags & 0x60000001000L) != 0L) {
            TextViewBindingAdapter.setText(headerText, averageEpsText);
        }
        // Earnings yield results (headerText and statusText) and the cancelButton that computes
        // them switch places.
        if ((dirtyFlags & 0x60040000000L) != 0L) {
            headerText.setVisibility(earningsYieldResultVisibility);
            cancelButton.setVisibility(earningsYieldButtonVisibility);
            statusText.setVisibility(earningsYieldResultVisibility);
        }
        // Runs when the holder changes or on the initial pass. When the holder is null, the
        // listeners are null here, which detaches the clicks.
        if ((dirtyFlags & 0x50000000000L) != 0L) {
            labelText.setOnClickListener(openCapExListener);
            saveButton.setOnClickListener(dividendListener);
            actionIcon.setOnClickListener(actionListener);
            cancelButton.setOnClickListener(earningsYieldListener);
            actionButton.setOnClickListener(returnOnEquityListener);
            secondaryButton.setOnClickListener(ownersEarningsListener);
        }
        // Only the initial pass installs the watchers. setTextWatcher replaces any watcher it
        // attached earlier, so a later invalidateAll does not stack them.
        if (initialBindingFlags != 0L) {
            TextView capExLink = labelText;
            // Sets the link text from R.string.maintenance_capex_calculation; its click opens
            // CapExCalActivity through OpenCapExClickListener.
            AppUtils.setUnderlinedText(capExLink,
                    capExLink.getResources().getString(R.string.maintenance_capex_calculation));
            // With the before and on arguments null, each change only calls the given inverse
            // listener, which copies the text into the state.
            TextViewBindingAdapter.setTextWatcher(netIncomeInput, null, null, null, netIncomeWatcher);
            TextViewBindingAdapter.setTextWatcher(depreciationInput, null, null, null, depreciationWatcher);
            TextViewBindingAdapter.setTextWatcher(capexInput, null, null, null, maintenanceCapexWatcher);
            TextViewBindingAdapter.setTextWatcher(workingCapitalInput, null, null, null, workingCapitalWatcher);
            TextViewBindingAdapter.setTextWatcher(receivablesInput, null, null, null, receivablesWatcher);
            TextViewBindingAdapter.setTextWatcher(inventoryInput, null, null, null, inventoryWatcher);
            TextViewBindingAdapter.setTextWatcher(payablesInput, null, null, null, payablesWatcher);
            TextViewBindingAdapter.setTextWatcher(shareholdersEquityInput, null, null, null, shareholdersEquityWatcher);
            TextViewBindingAdapter.setTextWatcher(longTermDebtInput, null, null, null, longTermDebtWatcher);
            TextViewBindingAdapter.setTextWatcher(epsInput, null, null, null, epsWatcher);
            TextViewBindingAdapter.setTextWatcher(interestInput, null, null, null, dividendWatcher);
            TextViewBindingAdapter.setTextWatcher(dividendInput, null, null, null, investedCapitalWatcher);
            TextViewBindingAdapter.setTextWatcher(sharePriceInput, null, null, null, interestWatcher);
            TextViewBindingAdapter.setTextWatcher(growthInput, null, null, null, ratioWatcher);
            TextViewBindingAdapter.setTextWatcher(shareCountInput, null, null, null, growthWatcher);
            TextViewBindingAdapter.setTextWatcher(priceInput, null, null, null, priceWatcher);
            TextViewBindingAdapter.setTextWatcher(ratioInput, null, null, null, shareCountWatcher);
            // Converters.convertColorToDrawable wraps the colour read above in a drawable used as
            // the toolbar background.
            ViewBindingAdapter.setBackground(toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        // The display fields hold error text for the input layouts. The click listeners fill them
        // through setContextResourceText with R.string.error_not_valid, and they reach the layouts
        // here.
        if ((dirtyFlags & 0x60008000000L) != 0L) {
            AppUtils.bindErrorMessage(nameLayout, cashAndEquivalentsDisplay);
        }
        if ((dirtyFlags & 0x61080420000L) != 0L) {
            TextViewBindingAdapter.setText(valueText, investedCapitalFormula);
        }
        if ((dirtyFlags & 0x60200000000L) != 0L) {
            valueText.setVisibility(returnOnInvestedCapitalResultVisibility);
            dateText.setVisibility(returnOnInvestedCapitalResultVisibility);
            hintText.setVisibility(returnOnInvestedCapitalResultVisibility);
            secondaryButton.setVisibility(returnOnInvestedCapitalButtonVisibility);
        }
        if ((dirtyFlags & 0x60000000004L) != 0L) {
            AppUtils.bindErrorMessage(valueLayout, stockOptionsCostDisplay);
        }
        if ((dirtyFlags & 0x60400000000L) != 0L) {
            TextViewBindingAdapter.setText(netIncomeInput, dividendYear1);
        }
        if ((dirtyFlags & 0x60004000000L) != 0L) {
            TextViewBindingAdapter.setText(depreciationInput, dividendYear2);
        }
        if ((dirtyFlags & 0x60000080000L) != 0L) {
            TextViewBindingAdapter.setText(capexInput, dividendYear3);
        }
        if ((dirtyFlags & 0x60020004400L) != 0L) {
            TextViewBindingAdapter.setText(capExLabel, dividendYieldFormula);
        }
        if ((dirtyFlags & 0x64000000000L) != 0L) {
            TextViewBindingAdapter.setText(workingCapitalInput, netProfit);
        }
        if ((dirtyFlags & 0x60000000008L) != 0L) {
            TextViewBindingAdapter.setText(receivablesInput, depreciationAndAmortisation);
        }
        if ((dirtyFlags & 0x62000000000L) != 0L) {
            TextViewBindingAdapter.setText(inventoryInput, stockOptionsCost);
        }
        if ((dirtyFlags & 0x60000000040L) != 0L) {
            TextViewBindingAdapter.setText(payablesInput, capexAverage);
        }
        if ((dirtyFlags & 0x60000000001L) != 0L) {
            TextViewBindingAdapter.setText(shareholdersEquityInput, pensionReturnIncome);
        }
        if ((dirtyFlags & 0x60000400000L) != 0L) {
            TextViewBindingAdapter.setText(longTermDebtInput, totalAssets);
        }
        if ((dirtyFlags & 0x60000800000L) != 0L) {
            TextViewBindingAdapter.setText(epsInput, epsYear1);
        }
        if ((dirtyFlags & 0x60080000000L) != 0L) {
            TextViewBindingAdapter.setText(interestInput, cashAndEquivalents);
        }
        if ((dirtyFlags & 0x60000020000L) != 0L) {
            TextViewBindingAdapter.setText(dividendInput, accountingChanges);
        }
        if ((dirtyFlags & 0x60000000200L) != 0L) {
            TextViewBindingAdapter.setText(sharePriceInput, netIncome);
        }
        if ((dirtyFlags & 0x60000040000L) != 0L) {
            TextViewBindingAdapter.setText(growthInput, epsYear2);
        }
        if ((dirtyFlags & 0x60001000000L) != 0L) {
            TextViewBindingAdapter.setText(shareCountInput, shareholdersEquity);
        }
        if ((dirtyFlags & 0x60800000000L) != 0L) {
            TextViewBindingAdapter.setText(priceInput, epsYear3);
        }
        if ((dirtyFlags & 0x60020000000L) != 0L) {
            TextViewBindingAdapter.setText(ratioInput, currentSharePrice);
        }
        if ((dirtyFlags & 0x60000000010L) != 0L) {
            AppUtils.bindErrorMessage(dateLayout, netIncomeDisplay);
        }
        // dateText shows the owners' earnings formula but uses the return on invested capital
        // visibility, so it stays hidden until OwnersEarningsClickListener sets that flag.
        if ((dirtyFlags & 0x66000010049L) != 0L) {
            TextViewBindingAdapter.setText(dateText, ownersEarningsFormula);
        }
        if ((dirtyFlags & 0x60000000100L) != 0L) {
            AppUtils.bindErrorMessage(amountLayout, accountingChangesDisplay);
        }
        if ((dirtyFlags & 0x60000000002L) != 0L) {
            AppUtils.bindErrorMessage(noteLayout, depreciationAndAmortisationDisplay);
        }
        if ((dirtyFlags & 0x60020101000L) != 0L) {
            TextViewBindingAdapter.setText(statusText, earningsYieldFormula);
        }
        if ((dirtyFlags & 0x60101000200L) != 0L) {
            TextViewBindingAdapter.setText(detailText, returnOnEquityFormula);
        }
        if ((dirtyFlags & 0x60000000080L) != 0L) {
            detailText.setVisibility(returnOnEquityResultVisibility);
            actionButton.setVisibility(returnOnEquityButtonVisibility);
        }
        if ((dirtyFlags & 0x61000012000L) != 0L) {
            TextViewBindingAdapter.setText(hintText, returnOnInvestedCapitalFormula);
        }
        if ((dirtyFlags & 0x60010000000L) != 0L) {
            AppUtils.bindErrorMessage(lowerLayout, currentSharePriceDisplay);
        }
        if ((dirtyFlags & 0x68000000000L) != 0L) {
            AppUtils.bindErrorMessage(upperLayout, pensionReturnIncomeDisplay);
        }
        if ((dirtyFlags & 0x60002000000L) != 0L) {
            AppUtils.bindErrorMessage(rangeLayout, shareholdersEquityDisplay);
        }
        if ((dirtyFlags & 0x60000200000L) != 0L) {
            AppUtils.bindErrorMessage(lengthLayout, totalAssetsDisplay);
        }
        if ((dirtyFlags & 0x60000000020L) != 0L) {
            AppUtils.bindErrorMessage(widthLayout, capexAverageDisplay);
        }
        if ((dirtyFlags & 0x60000008000L) != 0L) {
            AppUtils.bindErrorMessage(heightLayout, netProfitDisplay);
        }
    }

    /**
     * Reports pending work whenever any bit is set, including bit 42 before the first pass has
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns bit 42 instead of adding it. Every view mask contains bit 42, so the single bit
     * makes the next pass recompute and rewrite everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40000000000L;
        }
        requestRebind();
    }

    /**
     * Id 3 is the holder and id 2 is the state; any other id returns false so the caller knows
     * this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setSelectedFilter((FinancialValuationHolder) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setSelectedSort((FinancialValuationState) variable);
        }
        return true;
    }

    /**
     * Opens CapExCalActivity from the holder's activity. The holder must be set through
     * setPresenter before a click, which executeBindings does before it attaches the listener.
     */
    public static class OpenCapExClickListener implements View.OnClickListener {
        public FinancialValuationHolder presenter;

        /**
         * Returns this so the call can be chained; executeBindings ignores the result.
         */
        public OpenCapExClickListener setPresenter(FinancialValuationHolder Presenter) {
            this.presenter = Presenter;
            return this;
        }

        @Override
        public void onClick(View arg0) {

            StringUtils.startActivityOf(presenter.activity, CapExCalActivity.class);
        }
    }

    /**
     * Computes the three-year average EPS and the earnings yield from currentSharePrice, epsYear1,
     * epsYear2 and epsYear3 of the holder's state.
     */
    public static class EarningsYieldClickListener implements View.OnClickListener {
        public FinancialValuationHolder presenter;

        public EarningsYieldClickListener setPresenter(FinancialValuationHolder Presenter) {
            this.presenter = Presenter;
            return this;
        }

        @Override
        public void onClick(View arg0) {

            // Reads presenter.state at click time rather than the binding's mSelectedSort.
            FinancialValuationState sort = presenter.state;
            // All four strings are checked before any is parsed, so NumberParser.parseNumber only
            // receives strings that isDecimalNumber accepted.
            boolean isNotValidPrice = !AppUtils.isDecimalNumber(sort.currentSharePrice.get());
            boolean isNotValidEps1 = !AppUtils.isDecimalNumber(sort.epsYear1.get());
            boolean isNotValidEps2 = !AppUtils.isDecimalNumber(sort.epsYear2.get());
            boolean isNotValidEps3 = !AppUtils.isDecimalNumber(sort.epsYear3.get());
            if (!isNotValidPrice && !isNotValidEps1 && !isNotValidEps2 && !isNotValidEps3) {
                double serverTestValue = NumberParser.parseNumber(sort.currentSharePrice.get());
                double serverValue = NumberParser.parseNumber(sort.epsYear1.get());
                double value1 = NumberParser.parseNumber(sort.epsYear2.get());
                double value2 = NumberParser.parseNumber(sort.epsYear3.get());
                // StringUtils.averageOfThree receives the three EPS values and 3.0; its result
                // becomes both averageEps and the yield numerator.
                double result = StringUtils.averageOfThree(serverValue, value1, value2, 3.0);
                sort.averageEps.set(sort.decimalFormat.format(result));
                // Yield is average over price times 100; for example an average of 2 and a price
                // of 40 give 5. A price of 0 gives Infinity, or NaN when the average is also 0, by
                // double arithmetic, and that value goes to decimalFormat.
                sort.earningsYield.set(sort.decimalFormat.format(result / serverTestValue * 100));
                // The flag is set after both values, so when the visibility change shows
                // headerText and statusText, their texts already hold the new numbers.
                sort.earningsYieldEnabled.set(true);
                AppUtils.hideKeyboard(sort.context, arg0);
                return;
            }

            // A bad price goes to currentSharePriceDisplay, shown on lowerLayout. Each bad EPS
            // field shows its own toast, so three bad values give three toasts.
            if (isNotValidPrice) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.currentSharePriceDisplay);
            }

            if (isNotValidEps1) {
                AppUtils.showToast(sort.context, "Please enter valid EPS", Toast.LENGTH_SHORT);
            }

            if (isNotValidEps2) {
                AppUtils.showToast(sort.context, "Please enter valid EPS", Toast.LENGTH_SHORT);
            }

            if (isNotValidEps3) {
                AppUtils.showToast(sort.context, "Please enter valid EPS", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Requests storage permission with request code 1 from the holder's activity, which must be a
     * BaseActivity or the cast fails. FinancialExportPermissionHandler receives the holder.
     */
    public static class ActionClickListener implements View.OnClickListener {
        public FinancialValuationHolder presenter;

        public ActionClickListener setPresenter(FinancialValuationHolder Presenter) {
            this.presenter = Presenter;
            return this;
        }

        @Override
        public void onClick(View arg0) {

            AppUtils.requestStoragePermission((BaseActivity) presenter.activity, 1, new FinancialExportPermissionHandler(presenter));
        }
    }

    /**
     * Computes return on equity from netIncome and shareholdersEquity of the holder's state.
     */
    public static class ReturnOnEquityClickListener implements View.OnClickListener {
        public FinancialValuationHolder presenter;

        public ReturnOnEquityClickListener setPresenter(FinancialValuationHolder Presenter) {
            this.presenter = Presenter;
            return this;
        }

        @Override
        public void onClick(View arg0) {
            FinancialValuationState sort = presenter.state;
            boolean isNotGereneralValid = !AppUtils.isDecimalNumber(sort.netIncome.get());
            boolean isNotCentaurValid = !AppUtils.isDecimalNumber(sort.shareholdersEquity.get());
            // Every invalid field gets its own error message before returning, so the user sees
            // both errors at once.
            if (isNotGereneralValid || isNotCentaurValid) {
                if (isNotGereneralValid) {
                    StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.netIncomeDisplay);
                }
                if (isNotCentaurValid) {
                    StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.shareholdersEquityDisplay);
                }
                return;
            }
            double net = NumberParser.parseNumber(sort.netIncome.get());
            double equity = NumberParser.parseNumber(sort.shareholdersEquity.get());
            // For example net 25 and equity 200 give 25 / 200 * 100 = 12.5. Equity 0 gives
            // Infinity, or NaN when net is also 0.
            double returnOnEquity = net / equity * 100;
            sort.returnOnEquity.set(sort.decimalFormat.format(returnOnEquity));
            // Setting the flag marks bit 7, which hides actionButton and shows detailText with the
            // formula that bits 9, 24 and 32 rebuilt.
            sort.returnOnEquityEnabled.set(true);
            AppUtils.hideKeyboard(sort.context, arg0);
        }
    }

    /**
     * Computes owners' earnings, invested capital and their ratio from eight fields of the
     * holder's state. It shows all three through one enabled flag.
     */
    public static class OwnersEarningsClickListener implements View.OnClickListener {
        public FinancialValuationHolder presenter;

        public OwnersEarningsClickListener setPresenter(FinancialValuationHolder Presenter) {
            this.presenter = Presenter;
            return this;
        }

        @Override
        public void onClick(View arg0) {
            FinancialValuationState sort = presenter.state;
            boolean isNotNetProfitValid = !AppUtils.isDecimalNumber(sort.netProfit.get());
            boolean isNotDepreciationAndAmortisationValid = !AppUtils.isDecimalNumber(sort.depreciationAndAmortisation.get());
            boolean isNotStockOptionsCostValid = !AppUtils.isDecimalNumber(sort.stockOptionsCost.get());
            boolean isNotCapexAveragepValid = !AppUtils.isDecimalNumber(sort.capexAverage.get());
            boolean isNotPensionReturnIncomepValid = !AppUtils.isDecimalNumber(sort.pensionReturnIncome.get());
            boolean isNotTotalAssetsValid = !AppUtils.isDecimalNumber(sort.totalAssets.get());
            boolean isNotCashAndEquivalentspValid = !AppUtils.isDecimalNumber(sort.cashAndEquivalents.get());
            boolean isNotAccountingChangesValid = !AppUtils.isDecimalNumber(sort.accountingChanges.get());
            // All eight fields must pass isDecimalNumber before anything is parsed. If any fails,
            // none of the results change.
            if (!isNotNetProfitValid && !isNotDepreciationAndAmortisationValid && !isNotStockOptionsCostValid &&
                    !isNotCapexAveragepValid && !isNotPensionReturnIncomepValid && !isNotTotalAssetsValid &&
                    !isNotCashAndEquivalentspValid && !isNotAccountingChangesValid) {
                double netProfit = NumberParser.parseNumber(sort.netProfit.get());
                double depreciationAndAmortisation = NumberParser.parseNumber(sort.depreciationAndAmortisation.get());
                double stockOptionsCost = NumberParser.parseNumber(sort.stockOptionsCost.get());
                double capexAverage = NumberParser.parseNumber(sort.capexAverage.get());
                double pensionReturnIncome = NumberParser.parseNumber(sort.pensionReturnIncome.get());
                double totalAssets = NumberParser.parseNumber(sort.totalAssets.get());
                double cashAndEquivalents = NumberParser.parseNumber(sort.cashAndEquivalents.get());
                double accountingChanges = NumberParser.parseNumber(sort.accountingChanges.get());
                // For example 100 + 20 - 5 - 30 - 2 = 83.
                double ownersEarnings = netProfit + depreciationAndAmortisation - stockOptionsCost - capexAverage - pensionReturnIncome;
                sort.ownersEarnings.set(sort.decimalFormat.format(ownersEarnings));

                // For example 500 - 50 + 10 = 460.
                double investedCapital = totalAssets - cashAndEquivalents + accountingChanges;
                sort.investedCapital.set(sort.decimalFormat.format(investedCapital));

                // With the figures above, 83 / 460 * 100 is about 18.04. An invested capital of 0
                // gives Infinity or NaN by double arithmetic.
                double returnOnInvestedCapital = (ownersEarnings / investedCapital) * 100;
                sort.returnOnInvestedCapital.set(sort.decimalFormat.format(returnOnInvestedCapital));
                // The flag is set after all three results, so the pass that shows valueText,
                // dateText and hintText also has their final formulas.
                sort.returnOnInvestedCapitalEnabled.set(true);
                AppUtils.hideKeyboard(sort.context, arg0);
                return;
            }

            // Each invalid field writes its own error into its display field, so every bad input
            // is marked at once rather than one at a time.
            if (isNotNetProfitValid) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.netProfitDisplay);
            }

            if (isNotDepreciationAndAmortisationValid) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.depreciationAndAmortisationDisplay);
            }

            if (isNotStockOptionsCostValid) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.stockOptionsCostDisplay);
            }

            if (isNotCapexAveragepValid) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.capexAverageDisplay);
            }

            if (isNotPensionReturnIncomepValid) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.pensionReturnIncomeDisplay);
            }

            if (isNotTotalAssetsValid) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.totalAssetsDisplay);
            }

            if (isNotCashAndEquivalentspValid) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.cashAndEquivalentsDisplay);
            }

            if (isNotAccountingChangesValid) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.accountingChangesDisplay);
            }
        }
    }

    /**
     * Computes the three-year average dividend and the dividend yield from currentSharePrice and
     * dividendYear1 to dividendYear3 of the holder's state.
     */
    public static class DividendYieldClickListener implements View.OnClickListener {
        public FinancialValuationHolder presenter;

        public DividendYieldClickListener setPresenter(FinancialValuationHolder Presenter) {
            this.presenter = Presenter;
            return this;
        }

        @Override
        public void onClick(View arg0) {
            FinancialValuationState sort = presenter.state;
            boolean isNotValidPrice = !AppUtils.isDecimalNumber(sort.currentSharePrice.get());
            boolean isNotValidDividend1 = !AppUtils.isDecimalNumber(sort.dividendYear1.get());
            boolean isNotValidDividend2 = !AppUtils.isDecimalNumber(sort.dividendYear2.get());
            boolean isNotValidDividend3 = !AppUtils.isDecimalNumber(sort.dividendYear3.get());
            // As in the earnings yield listener, all four strings are checked before any is
            // parsed.
            if (!isNotValidPrice && !isNotValidDividend1 && !isNotValidDividend2 && !isNotValidDividend3) {
                double serverTestValue = NumberParser.parseNumber(sort.currentSharePrice.get());
                double serverValue = NumberParser.parseNumber(sort.dividendYear1.get());
                double value1 = NumberParser.parseNumber(sort.dividendYear2.get());
                double value2 = NumberParser.parseNumber(sort.dividendYear3.get());
                double result = StringUtils.averageOfThree(serverValue, value1, value2, 3.0);
                sort.averageDividend.set(sort.decimalFormat.format(result));
                // An average dividend of 2 and a price of 40 give 2 / 40 * 100 = 5. A price of 0
                // gives Infinity or NaN.
                sort.dividendYield.set(sort.decimalFormat.format(result / serverTestValue * 100));
                // Setting the flag marks bit 11, which shows titleText and capExLabel and hides
                // saveButton.
                sort.dividendYieldEnabled.set(true);
                AppUtils.hideKeyboard(sort.context, arg0);
                return;
            }

            // A bad price is marked on lowerLayout. Each bad dividend field shows its own toast.
            if (isNotValidPrice) {
                StringUtils.setContextResourceText(sort.context, R.string.error_not_valid, sort.currentSharePriceDisplay);
            }

            if (isNotValidDividend1) {
                AppUtils.showToast(sort.context, "Please enter dividend", Toast.LENGTH_SHORT);
            }

            if (isNotValidDividend2) {
                AppUtils.showToast(sort.context, "Please enter dividend", Toast.LENGTH_SHORT);
            }

            if (isNotValidDividend3) {
                AppUtils.showToast(sort.context, "Please enter dividend", Toast.LENGTH_SHORT);
            }
        }
    }
}
