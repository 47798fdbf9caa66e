package c.g.a.n.valuation;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;

import java.text.DecimalFormat;

/**
 * Valuation Calculator view model.
 */
public strictfp class ValuationViewModel {

    /* Inputs */

    /* Latest year net profit entered by user */
    public final ObservableField<String> netProfit = new ObservableField<>();
    public final ObservableField<String> netProfitError = new ObservableField<>();

    /* Net profit growth */
    public final ObservableField<String> netProfitGrowth = new ObservableField<>();
    public final ObservableField<String> netProfitGrowthError = new ObservableField<>();

    /* Equity */
    public final ObservableField<String> equity = new ObservableField<>();
    public final ObservableField<String> equityError = new ObservableField<>();

    /* Latest year dividend entered by user */
    public final ObservableField<String> dividend = new ObservableField<>();
    public final ObservableField<String> dividendError = new ObservableField<>();

    /* Debt */
    public final ObservableField<String> debt = new ObservableField<>();
    public final ObservableField<String> debtError = new ObservableField<>();

    /* Price */
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> priceError = new ObservableField<>();

    /* Earnings Per Share */
    public final ObservableField<String> eps = new ObservableField<>();

    /* Earnings stability yes or no selection */
    public final ObservableBoolean earningsStabilityValid = new ObservableBoolean(false);
    /**
     * Set to the literal "Yes" or "No" by EarningsStabilityListener.
     */
    public final ObservableField<String> earningsStability = new ObservableField<>();
    public final ObservableBoolean earningsStabilityTouched = new ObservableBoolean(false);

    /* Company dividend record selection - yes or no */
    public final ObservableField<String> dividendRecord = new ObservableField<>();
    public final ObservableBoolean dividendRecordTouched = new ObservableBoolean(false);

    /* Price to earnings */
    public final ObservableField<String> pe = new ObservableField<>();
    public final ObservableField<String> peError = new ObservableField<>();

    /* Price to book */
    public final ObservableField<String> pb = new ObservableField<>();
    public final ObservableField<String> pbError = new ObservableField<>();

    /* Growth rate */
    public final ObservableField<String> growthRate = new ObservableField<>();
    public final ObservableField<String> growthRateError = new ObservableField<>();

    /* Discount rate */
    public final ObservableField<String> discountRate = new ObservableField<>();
    public final ObservableField<String> discountRateError = new ObservableField<>();

    /* Intrinsic value */
    public final ObservableBoolean intrinsicValidFlag = new ObservableBoolean(false);
    public final ObservableField<String> intrinsicValue = new ObservableField<>();
    public final ObservableField<String> intrinsicValueError = new ObservableField<>();

    /* Margin of safety */
    public final ObservableField<String> marginOfSafety = new ObservableField<>();
    public final ObservableField<String> marginOfSafetyError = new ObservableField<>();

    /* Target price */
    public final ObservableField<String> targetPrice = new ObservableField<>();
    public final ObservableField<String> targetPriceError = new ObservableField<>();
    public final ObservableField<String> targetPriceValid = new ObservableField<>();

    /* Flag indicating result shown */
    public final ObservableBoolean resultShown = new ObservableBoolean(false);

    /* Payback period */
    public final ObservableField<String> payback = new ObservableField<>();
    public final ObservableField<String> paybackError = new ObservableField<>();

    /* Cash flow */
    public final ObservableField<String> cashFlow = new ObservableField<>();
    public final ObservableField<String> cashFlowError = new ObservableField<>();

    public final ObservableBoolean calculated = new ObservableBoolean(false);

    /* Decimal formatter to use for results */
    public final DecimalFormat formatter = new DecimalFormat("##.##");

    /* Listener for earnings stability check event */
    public RadioGroup.OnCheckedChangeListener earningsStabilityListener =
            new EarningsStabilityListener(this);

    /* Listener for dividend record check event */
    public RadioGroup.OnCheckedChangeListener dividendRecordListener =
            new DividendRecordListener(this);

    /* Context of the view model */
    public Context context;

    public ValuationViewModel(final Context context) {
        // Not used by the constructor itself.
        this.context = context;

        // Clears the error of an input once its value is valid
        final Observable.OnPropertyChangedCallback propertyChangedCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(@SuppressWarnings("rawtypes") Observable observable, int i) {
                        // Errors are only cleared here, with an empty string, so an error stays
                        // until its field becomes a valid decimal.
                        if (observable == ValuationViewModel.this.netProfit &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.netProfit.get())) {
                            ValuationViewModel.this.netProfitError.set("");
                        }
                        if (observable == ValuationViewModel.this.netProfitGrowth &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.netProfitGrowth.get())) {
                            ValuationViewModel.this.netProfitGrowthError.set("");
                        }
                        if (observable == ValuationViewModel.this.equity &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.equity.get())) {
                            ValuationViewModel.this.equityError.set("");
                        }
                        if (observable == ValuationViewModel.this.dividend &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.dividend.get())) {
                            ValuationViewModel.this.dividendError.set("");
                        }
                        if (observable == ValuationViewModel.this.debt &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.debt.get())) {
                            ValuationViewModel.this.debtError.set("");
                        }
                        if (observable == ValuationViewModel.this.peError &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.peError.get())) {
                            ValuationViewModel.this.pb.set("");
                        }
                        if (observable == ValuationViewModel.this.intrinsicValue &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.intrinsicValue.get())) {
                            ValuationViewModel.this.intrinsicValueError.set("");
                        }
                        if (observable == ValuationViewModel.this.marginOfSafety &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.marginOfSafety.get())) {
                            ValuationViewModel.this.marginOfSafetyError.set("");
                        }
                        if (observable == ValuationViewModel.this.payback &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.payback.get())) {
                            ValuationViewModel.this.paybackError.set("");
                        }
                    }
                };

        // Only these fields trigger the callback. Price, growthRate, discountRate, targetPrice and
        // cashFlow get no clearing.
        this.netProfit.addOnPropertyChangedCallback(propertyChangedCallback);
        this.netProfitGrowth.addOnPropertyChangedCallback(propertyChangedCallback);
        this.equity.addOnPropertyChangedCallback(propertyChangedCallback);
        this.dividend.addOnPropertyChangedCallback(propertyChangedCallback);
        this.debt.addOnPropertyChangedCallback(propertyChangedCallback);
        this.peError.addOnPropertyChangedCallback(propertyChangedCallback);
        this.intrinsicValue.addOnPropertyChangedCallback(propertyChangedCallback);
        this.marginOfSafety.addOnPropertyChangedCallback(propertyChangedCallback);
        this.payback.addOnPropertyChangedCallback(propertyChangedCallback);
    }
}
