package c.g.a.n.timevalue;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;

import java.text.DecimalFormat;

/**
 * Core view model for Time Value Calculator.
 */
public strictfp class TimeValueViewModel {

    /**
     * Nothing in this class sets this flag; it starts false.
     */
    public final ObservableBoolean loaded = new ObservableBoolean(false);

    /* Initial principal amount entered by user */
    public final ObservableField<String> principal = new ObservableField<>();
    public final ObservableField<String> principalError = new ObservableField<>();

    /* Number of years entered by user */
    public final ObservableField<String> years = new ObservableField<>("7");
    public final ObservableField<String> yearsError = new ObservableField<>();

    /* Compound annual rate of growth entered by user */
    public final ObservableField<String> rate = new ObservableField<>();
    public final ObservableField<String> rateError = new ObservableField<>();

    /* Result calculation from the input form */
    public final ObservableField<String> futureValue = new ObservableField<>();
    public final ObservableField<String> futureValueError = new ObservableField<>();

    /* Boolean indicating when the result should be shown */
    public final ObservableBoolean showResult = new ObservableBoolean(false);

    /* Decimal formatter to use for results */
    public final DecimalFormat formatter = new DecimalFormat("##.##");

    /* App context */
    public Context context;

    /**
     * View model for Time Value module that provides core calculator inputs.
     *
     * @param context app context
     */
    public TimeValueViewModel(final Context context) {
        // Stored for callers; the constructor itself does not read it.
        this.context = context;

        // Clears the error of an input once its value is valid
        final Observable.OnPropertyChangedCallback propertyChangedCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(@SuppressWarnings("rawtypes") Observable observable, int i) {
                        // The callback only clears errors with an empty string and never sets one,
                        // so a non-empty error stays until its field becomes valid.
                        if (observable == principal && AppUtils.isDecimalNumber(principal.get())) {
                            principalError.set("");
                        }
                        if (observable == years && AppUtils.isDigitsOnly(years.get())) {
                            yearsError.set("");
                        }
                        if (observable == rate && AppUtils.isDecimalNumber(rate.get())) {
                            rateError.set("");
                        }
                    }
                };

        // Add callback listener to text fields
        this.principal.addOnPropertyChangedCallback(propertyChangedCallback);
        this.years.addOnPropertyChangedCallback(propertyChangedCallback);
        // One shared callback tells fields apart by identity, so each field must be registered
        // before its error can clear.
        this.rate.addOnPropertyChangedCallback(propertyChangedCallback);
    }
}
