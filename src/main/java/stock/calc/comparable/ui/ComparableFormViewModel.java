/*
 * Holds the two-way bound input text for a comparable-company form, each input paired with an
 * error text field, plus label and result texts for four multiples and a flag for showing them.
 * The constructor attaches one shared change callback to the eight input fields. On each edit that
 * callback lowers the result flag and, when the new text passes its check, clears that field's
 * error text.
 */
package stock.calc.comparable.ui;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;
import app.comparable.ComparableHost;

import java.text.DecimalFormat;

/**
 * ViewModel for comparable company form input management.
 */
public strictfp class ComparableFormViewModel {

    /**
     * Inputs and their error texts come in pairs; this class only ever writes an empty string into
     * an error field, never a message.
     */
    public final ObservableField<String> companyName = new ObservableField<>();
    public final ObservableField<String> companyNameError = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> priceError = new ObservableField<>();
    public final ObservableField<String> enterpriseValue = new ObservableField<>();
    public final ObservableField<String> enterpriseValueError = new ObservableField<>();
    public final ObservableField<String> marketCap = new ObservableField<>();
    public final ObservableField<String> marketCapError = new ObservableField<>();
    public final ObservableField<String> sales = new ObservableField<>();
    public final ObservableField<String> salesError = new ObservableField<>();
    public final ObservableField<String> ebitda = new ObservableField<>();
    public final ObservableField<String> ebitdaError = new ObservableField<>();
    public final ObservableField<String> ebit = new ObservableField<>();
    public final ObservableField<String> ebitError = new ObservableField<>();
    public final ObservableField<String> earnings = new ObservableField<>();
    public final ObservableField<String> earningsError = new ObservableField<>();
    /**
     * Label and result text for the four multiples named by these fields; nothing in this class
     * writes them.
     */
    public final ObservableField<String> evSalesLabel = new ObservableField<>();
    public final ObservableField<String> evSalesResult = new ObservableField<>();
    public final ObservableField<String> evEbitdaLabel = new ObservableField<>();
    public final ObservableField<String> evEbitdaResult = new ObservableField<>();
    public final ObservableField<String> evEbitLabel = new ObservableField<>();
    public final ObservableField<String> evEbitResult = new ObservableField<>();
    public final ObservableField<String> peLabel = new ObservableField<>();
    public final ObservableField<String> peResult = new ObservableField<>();
    /**
     * Starts false; this class only ever sets it to false, so after any edit it stays false until
     * it is raised again from outside.
     */
    public final ObservableBoolean showResults = new ObservableBoolean(false);
    /**
     * The pattern gives at most two fraction digits and no grouping or forced zeros: 7.256 becomes
     * "7.26" and 3.0 becomes "3".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public ComparableHost presenter;
    public Activity activity;

    public ComparableFormViewModel(Activity activity, ComparableHost presenter) {
        this.activity = activity;
        this.presenter = presenter;
        // A single callback instance serves all eight inputs and tells them apart by comparing the
        // sender by reference, so at most one branch can match per event.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to a watched field turns the showResults flag off, whether or not the new
                // value is valid.
                showResults.set(false);
                // The name only has to be non-empty, and TextUtils.isEmpty treats null and ""
                // alike; if the check fails, no branch runs and the old error text stays.
                if (sender == companyName && !TextUtils.isEmpty(companyName.get())) {
                    companyNameError.set("");
                } else if (sender == price && AppUtils.isDecimalNumber(price.get())) {
                    // Each numeric field clears its error only when AppUtils.isDecimalNumber
                    // accepts the new text; an accepted price clears priceError, while a rejected
                    // one leaves whatever priceError held.
                    priceError.set("");
                } else if (sender == enterpriseValue && AppUtils.isDecimalNumber(enterpriseValue.get())) {
                    enterpriseValueError.set("");
                } else if (sender == marketCap && AppUtils.isDecimalNumber(marketCap.get())) {
                    marketCapError.set("");
                } else if (sender == sales && AppUtils.isDecimalNumber(sales.get())) {
                    salesError.set("");
                } else if (sender == ebitda && AppUtils.isDecimalNumber(ebitda.get())) {
                    ebitdaError.set("");
                } else if (sender == ebit && AppUtils.isDecimalNumber(ebit.get())) {
                    ebitError.set("");
                } else if (sender == earnings && AppUtils.isDecimalNumber(earnings.get())) {
                    earningsError.set("");
                }
            }
        };
        // Only the eight inputs are registered; error fields are not, so clearing an error inside
        // the callback does not call it again, and label, result or flag changes never reset
        // showResults.
        companyName.addOnPropertyChangedCallback(callback);
        price.addOnPropertyChangedCallback(callback);
        enterpriseValue.addOnPropertyChangedCallback(callback);
        marketCap.addOnPropertyChangedCallback(callback);
        sales.addOnPropertyChangedCallback(callback);
        ebitda.addOnPropertyChangedCallback(callback);
        ebit.addOnPropertyChangedCallback(callback);
        earnings.addOnPropertyChangedCallback(callback);
    }
}
