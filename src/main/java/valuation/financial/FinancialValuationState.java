/*
 * Holds the bindable inputs, results and section flags of the financial valuation screen as
 * Android data-binding observables. Most numeric inputs have a paired Display field. One callback,
 * registered in the constructor, watches eleven of the inputs and blanks the paired Display field
 * whenever the new value passes isDecimalNumber. FinancialPdfWriter and FinancialPdfTables read
 * these fields as plain strings when they build the PDF. The four enabled flags start false and
 * decide which sections FinancialExportPermissionHandler and the writer treat as present.
 */
package valuation.financial;

import static app.ads.AppUtils.isDecimalNumber;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.text.DecimalFormat;

public strictfp class FinancialValuationState {

    public Context context;

    public final ObservableField<String> currentSharePrice = new ObservableField<>();
    public final ObservableField<String> currentSharePriceDisplay = new ObservableField<>();
    /**
     * The EPS and dividend year fields have no Display pair and are not watched by the callback.
     */
    public final ObservableField<String> epsYear1 = new ObservableField<>();
    public final ObservableField<String> epsYear2 = new ObservableField<>();
    public final ObservableField<String> epsYear3 = new ObservableField<>();
    public final ObservableField<String> averageEps = new ObservableField<>();
    public final ObservableField<String> earningsYield = new ObservableField<>();
    /**
     * Each enabled flag starts false, so an export offers no sections until something sets one.
     */
    public final ObservableBoolean earningsYieldEnabled = new ObservableBoolean(false);
    public final ObservableField<String> dividendYear1 = new ObservableField<>();
    public final ObservableField<String> dividendYear2 = new ObservableField<>();
    public final ObservableField<String> dividendYear3 = new ObservableField<>();
    public final ObservableField<String> averageDividend = new ObservableField<>();
    public final ObservableField<String> dividendYield = new ObservableField<>();
    public final ObservableBoolean dividendYieldEnabled = new ObservableBoolean(false);
    public final ObservableField<String> netProfit = new ObservableField<>();
    public final ObservableField<String> netProfitDisplay = new ObservableField<>();
    public final ObservableField<String> depreciationAndAmortisation = new ObservableField<>();
    public final ObservableField<String> depreciationAndAmortisationDisplay = new ObservableField<>();
    public final ObservableField<String> stockOptionsCost = new ObservableField<>();
    public final ObservableField<String> stockOptionsCostDisplay = new ObservableField<>();
    public final ObservableField<String> capexAverage = new ObservableField<>();
    public final ObservableField<String> capexAverageDisplay = new ObservableField<>();
    public final ObservableField<String> pensionReturnIncome = new ObservableField<>();
    public final ObservableField<String> pensionReturnIncomeDisplay = new ObservableField<>();
    public final ObservableField<String> totalAssets = new ObservableField<>();
    public final ObservableField<String> totalAssetsDisplay = new ObservableField<>();
    public final ObservableField<String> cashAndEquivalents = new ObservableField<>();
    public final ObservableField<String> cashAndEquivalentsDisplay = new ObservableField<>();
    public final ObservableField<String> accountingChanges = new ObservableField<>();
    public final ObservableField<String> accountingChangesDisplay = new ObservableField<>();
    /**
     * Result fields such as ownersEarnings, investedCapital and returnOnInvestedCapital are not
     * derived in this class; they hold whatever value is set on them.
     */
    public final ObservableField<String> ownersEarnings = new ObservableField<>();
    public final ObservableField<String> investedCapital = new ObservableField<>();
    public final ObservableField<String> returnOnInvestedCapital = new ObservableField<>();
    public final ObservableBoolean returnOnInvestedCapitalEnabled = new ObservableBoolean(false);
    public final ObservableField<String> netIncome = new ObservableField<>();
    public final ObservableField<String> netIncomeDisplay = new ObservableField<>();
    public final ObservableField<String> shareholdersEquity = new ObservableField<>();
    public final ObservableField<String> shareholdersEquityDisplay = new ObservableField<>();
    public final ObservableField<String> returnOnEquity = new ObservableField<>();
    public final ObservableBoolean returnOnEquityEnabled = new ObservableBoolean(false);

    /**
     * The pattern keeps at most two fraction digits and no forced leading zero, so 3.14159 formats
     * as 3.14 and 0.5 as .5.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    public FinancialValuationState(Context context) {
        this.context = context;

        // Clears the paired field whenever a watched input holds a valid number
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The sender is matched by identity, so each change can only affect its own pair.
                // A non-numeric value leaves the Display field as it was. The Display fields are
                // not registered, so setting them does not call back into this method.
                if (sender == currentSharePrice && isDecimalNumber(currentSharePrice.get())) {
                    currentSharePriceDisplay.set("");
                } else if (sender == netProfit && isDecimalNumber(netProfit.get())) {
                    netProfitDisplay.set("");
                } else if (sender == depreciationAndAmortisation && isDecimalNumber(depreciationAndAmortisation.get())) {
                    depreciationAndAmortisationDisplay.set("");
                } else if (sender == stockOptionsCost && isDecimalNumber(stockOptionsCost.get())) {
                    stockOptionsCostDisplay.set("");
                } else if (sender == capexAverage && isDecimalNumber(capexAverage.get())) {
                    capexAverageDisplay.set("");
                } else if (sender == pensionReturnIncome && isDecimalNumber(pensionReturnIncome.get())) {
                    pensionReturnIncomeDisplay.set("");
                } else if (sender == totalAssets && isDecimalNumber(totalAssets.get())) {
                    totalAssetsDisplay.set("");
                } else if (sender == cashAndEquivalents && isDecimalNumber(cashAndEquivalents.get())) {
                    cashAndEquivalentsDisplay.set("");
                } else if (sender == accountingChanges && isDecimalNumber(accountingChanges.get())) {
                    accountingChangesDisplay.set("");
                } else if (sender == netIncome && isDecimalNumber(netIncome.get())) {
                    netIncomeDisplay.set("");
                } else if (sender == shareholdersEquity && isDecimalNumber(shareholdersEquity.get())) {
                    shareholdersEquityDisplay.set("");
                }
            }
        };

        // All eleven watched inputs share one callback instance; an input left off this list would
        // never clear its Display field.
        currentSharePrice.addOnPropertyChangedCallback(callback);
        netProfit.addOnPropertyChangedCallback(callback);
        depreciationAndAmortisation.addOnPropertyChangedCallback(callback);
        stockOptionsCost.addOnPropertyChangedCallback(callback);
        capexAverage.addOnPropertyChangedCallback(callback);
        pensionReturnIncome.addOnPropertyChangedCallback(callback);
        totalAssets.addOnPropertyChangedCallback(callback);
        cashAndEquivalents.addOnPropertyChangedCallback(callback);
        accountingChanges.addOnPropertyChangedCallback(callback);
        netIncome.addOnPropertyChangedCallback(callback);
        shareholdersEquity.addOnPropertyChangedCallback(callback);
    }
}
