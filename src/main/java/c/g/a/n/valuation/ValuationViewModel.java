/*
 * Holds the bindable state of the valuation calculator: text inputs, most paired with an error
 * field, result values kept as strings, flags for which results are shown, and two yes/no radio
 * answers. The constructor registers one shared callback on nine inputs; it only ever clears an
 * input's error, setting it to empty once the new text passes isDecimalNumber, and never writes a
 * message. The radio answers are written by the two listener objects built during field
 * initialization, which receive this view model before the constructor body runs.
 */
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

    /* Current assets */
    public final ObservableField<String> currentAssets = new ObservableField<>();
    /**
     * Never given a message in this class; the callback only empties it once currentAssets holds
     * text that isDecimalNumber accepts.
     */
    public final ObservableField<String> currentAssetsError = new ObservableField<>();

    /* Current liabilities */
    public final ObservableField<String> currentLiabilities = new ObservableField<>();
    /**
     * Emptied by the callback the same way, once currentLiabilities passes isDecimalNumber.
     */
    public final ObservableField<String> currentLiabilitiesError = new ObservableField<>();

    /* Long term debt */
    public final ObservableField<String> longTermDebt = new ObservableField<>();
    /**
     * Emptied once longTermDebt passes isDecimalNumber.
     */
    public final ObservableField<String> longTermDebtError = new ObservableField<>();

    /* Total debt */
    public final ObservableField<String> totalDebt = new ObservableField<>();
    /**
     * Emptied once totalDebt passes isDecimalNumber.
     */
    public final ObservableField<String> totalDebtError = new ObservableField<>();

    /* Shareholders equity */
    public final ObservableField<String> shareholdersEquity = new ObservableField<>();
    /**
     * Emptied once shareholdersEquity passes isDecimalNumber.
     */
    public final ObservableField<String> shareholdersEquityError = new ObservableField<>();

    /* Current ratio and net current assets */
    public final ObservableField<String> currentRatio = new ObservableField<>();
    /**
     * Result values are stored as text; this class computes none of them and nothing here writes
     * them.
     */
    public final ObservableField<String> netCurrentAssets = new ObservableField<>();

    /* Two times shareholders equity */
    public final ObservableField<String> doubleEquity = new ObservableField<>();

    /* Flag indicating the financial condition result is shown */
    public final ObservableBoolean financialConditionShown = new ObservableBoolean(false);
    /**
     * Holds "Yes" or "No", written by EarningsStabilityListener; stays null until one of its two
     * buttons is checked.
     */
    public final ObservableField<String> earningsStability = new ObservableField<>();
    /* Earnings stability yes or no selection */
    public final ObservableBoolean earningsStabilityTouched = new ObservableBoolean(false);

    /* Company dividend record selection - yes or no */
    public final ObservableField<String> dividendRecord = new ObservableField<>();
    /**
     * Turned true by DividendRecordListener on every check change and never reset in this class.
     */
    public final ObservableBoolean dividendRecordTouched = new ObservableBoolean(false);

    /* Earnings growth and price */
    public final ObservableField<String> earningsGrowth = new ObservableField<>();
    /**
     * Has an error field, priceError, that the callback empties once price passes isDecimalNumber;
     * earningsGrowth has neither an error field nor a callback.
     */
    public final ObservableField<String> price = new ObservableField<>();

    /* Price error and EPS of the first year */
    public final ObservableField<String> priceError = new ObservableField<>();
    /**
     * The three EPS inputs have no error fields and no callback, so nothing here reacts when they
     * change.
     */
    public final ObservableField<String> epsYear1 = new ObservableField<>();

    /* EPS of the second and third year */
    public final ObservableField<String> epsYear2 = new ObservableField<>();
    public final ObservableField<String> epsYear3 = new ObservableField<>();

    /* Average EPS and P/E ratio */
    public final ObservableField<String> averageEps = new ObservableField<>();
    /**
     * Result text, like averageEps; nothing in this class writes either.
     */
    public final ObservableField<String> peRatio = new ObservableField<>();

    /* Flag indicating the P/E ratio is shown; intangible assets */
    public final ObservableBoolean peRatioShown = new ObservableBoolean(false);
    /**
     * Input with a callback; its error below is emptied once it passes isDecimalNumber.
     */
    public final ObservableField<String> intangibleAssets = new ObservableField<>();
    public final ObservableField<String> intangibleAssetsError = new ObservableField<>();

    /* Shares outstanding */
    public final ObservableField<String> sharesOutstanding = new ObservableField<>();
    /**
     * Emptied once sharesOutstanding passes isDecimalNumber.
     */
    public final ObservableField<String> sharesOutstandingError = new ObservableField<>();

    /* Net asset value, NAV per share and P/B ratio */
    public final ObservableField<String> netAssetValue = new ObservableField<>();
    public final ObservableField<String> navPerShare = new ObservableField<>();
    /**
     * Net asset value, NAV per share and P/B ratio are result text that nothing in this class
     * writes.
     */
    public final ObservableField<String> pbRatio = new ObservableField<>();

    /* Flag indicating the P/B ratio is shown */
    public final ObservableBoolean pbRatioShown = new ObservableBoolean(false);

    /* Bond yield */
    public final ObservableField<String> bondYield = new ObservableField<>();
    /**
     * Emptied once bondYield passes isDecimalNumber.
     */
    public final ObservableField<String> bondYieldError = new ObservableField<>();

    /* Earnings yield and margin of safety */
    public final ObservableField<String> earningsYield = new ObservableField<>();
    /**
     * Result text with no error fields and no callback.
     */
    public final ObservableField<String> marginOfSafety = new ObservableField<>();

    /**
     * Starts false, like the other shown flags, and nothing in this class changes it.
     */
    public final ObservableBoolean marginOfSafetyShown = new ObservableBoolean(false);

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

    /**
     * Registration happens here, after field initialization, so both radio listeners and every
     * observable field already exist when the callback is attached.
     */
    public ValuationViewModel(final Context context) {
        this.context = context;

        // Clears the error of an input once its value is valid
        final Observable.OnPropertyChangedCallback propertyChangedCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(@SuppressWarnings("rawtypes") Observable observable, int i) {
                        // The identity check ties each branch to the field that fired, so a change
                        // to one input can only clear that input's error; text that
                        // isDecimalNumber rejects leaves any current message in place.
                        if (observable == ValuationViewModel.this.currentAssets &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.currentAssets.get())) {
                            ValuationViewModel.this.currentAssetsError.set("");
                        }
                        if (observable == ValuationViewModel.this.currentLiabilities &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.currentLiabilities.get())) {
                            ValuationViewModel.this.currentLiabilitiesError.set("");
                        }
                        if (observable == ValuationViewModel.this.longTermDebt &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.longTermDebt.get())) {
                            ValuationViewModel.this.longTermDebtError.set("");
                        }
                        if (observable == ValuationViewModel.this.totalDebt &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.totalDebt.get())) {
                            ValuationViewModel.this.totalDebtError.set("");
                        }
                        if (observable == ValuationViewModel.this.shareholdersEquity &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.shareholdersEquity.get())) {
                            ValuationViewModel.this.shareholdersEquityError.set("");
                        }
                        // Only price among the price and EPS inputs has a clearing branch.
                        if (observable == ValuationViewModel.this.price &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.price.get())) {
                            ValuationViewModel.this.priceError.set("");
                        }
                        if (observable == ValuationViewModel.this.intangibleAssets &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.intangibleAssets.get())) {
                            ValuationViewModel.this.intangibleAssetsError.set("");
                        }
                        if (observable == ValuationViewModel.this.sharesOutstanding &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.sharesOutstanding.get())) {
                            ValuationViewModel.this.sharesOutstandingError.set("");
                        }
                        if (observable == ValuationViewModel.this.bondYield &&
                                AppUtils.isDecimalNumber(ValuationViewModel.this.bondYield.get())) {
                            ValuationViewModel.this.bondYieldError.set("");
                        }
                    }
                };

        // Only these fields trigger the callback; the others get no clearing.
        this.currentAssets.addOnPropertyChangedCallback(propertyChangedCallback);
        // The same callback instance is shared, so the branches above decide which error to clear.
        this.currentLiabilities.addOnPropertyChangedCallback(propertyChangedCallback);
        this.longTermDebt.addOnPropertyChangedCallback(propertyChangedCallback);
        this.totalDebt.addOnPropertyChangedCallback(propertyChangedCallback);
        this.shareholdersEquity.addOnPropertyChangedCallback(propertyChangedCallback);
        this.price.addOnPropertyChangedCallback(propertyChangedCallback);
        this.intangibleAssets.addOnPropertyChangedCallback(propertyChangedCallback);
        this.sharesOutstanding.addOnPropertyChangedCallback(propertyChangedCallback);
        // The callback is attached to these nine fields only.
        this.bondYield.addOnPropertyChangedCallback(propertyChangedCallback);
    }
}
