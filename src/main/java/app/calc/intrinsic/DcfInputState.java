/*
 * Holds the bindable text of an intrinsic-value input form: nine inputs, each paired with an error
 * field, five FCFE year labels with value slots, and four result outputs. One shared
 * property-changed callback is registered on all nine inputs in the constructor. It blanks an
 * input's error once its text counts as a decimal number, and it never writes a non-empty error.
 * The year labels are fixed at construction through yearLabel, so they do not roll over while the
 * object lives.
 */
package app.calc.intrinsic;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ads.AppUtils;

public strictfp class DcfInputState {
    public final ObservableField<String> growthRate = new ObservableField<>();
    public final ObservableField<String> growthRateError = new ObservableField<>();

    public final ObservableField<String> discountRate = new ObservableField<>();
    public final ObservableField<String> discountRateError = new ObservableField<>();

    public final ObservableField<String> terminalGrowth = new ObservableField<>();
    public final ObservableField<String> terminalGrowthError = new ObservableField<>();

    public final ObservableField<String> sharesInput = new ObservableField<>();
    public final ObservableField<String> sharesInputError = new ObservableField<>();

    public final ObservableField<String> priceInput = new ObservableField<>();
    public final ObservableField<String> priceInputError = new ObservableField<>();

    public final ObservableField<String> marginInput = new ObservableField<>();
    public final ObservableField<String> marginInputError = new ObservableField<>();

    /**
     * Growth and fade periods start at "5" and "8". The other inputs start as null, not empty
     * strings, and every error field starts null.
     */
    public final ObservableField<String> growthYears = new ObservableField<>("5");
    public final ObservableField<String> growthYearsError = new ObservableField<>();

    public final ObservableField<String> fadeYears = new ObservableField<>("8");
    public final ObservableField<String> fadeYearsError = new ObservableField<>();

    public final ObservableField<String> payoutInput = new ObservableField<>();
    public final ObservableField<String> payoutInputError = new ObservableField<>();

    /**
     * Field initializers run in declaration order before the constructor body, so yearLabel is
     * called on a partly built object; this works because it reads no fields. Offsets 0 to 4 give
     * the current calendar year and the four years after it.
     */
    public final ObservableField<String> fcfYear0Label = new ObservableField<>(
            "FCFE CY" + yearLabel(0));
    public final ObservableField<String> fcfYear0Value = new ObservableField<>();

    public final ObservableField<String> fcfYear1Label = new ObservableField<>(
            "FCFE CY" + yearLabel(1));
    public final ObservableField<String> fcfYear1Value = new ObservableField<>();

    public final ObservableField<String> fcfYear2Label = new ObservableField<>(
            "FCFE CY" + yearLabel(2));
    public final ObservableField<String> fcfYear2Value = new ObservableField<>();

    public final ObservableField<String> fcfYear3Label = new ObservableField<>(
            "FCFE CY" + yearLabel(3));
    public final ObservableField<String> fcfYear3Value = new ObservableField<>();

    public final ObservableField<String> fcfYear4Label = new ObservableField<>(
            "FCFE CY" + yearLabel(4));
    public final ObservableField<String> fcfYear4Value = new ObservableField<>();

    /**
     * This class only declares the FCFE values and these outputs; nothing here writes them.
     */
    public final ObservableField<String> intrinsicValue = new ObservableField<>();
    public final ObservableField<String> marginOfSafety = new ObservableField<>();
    public final ObservableField<String> buyPrice = new ObservableField<>();
    public final ObservableField<String> sellPrice = new ObservableField<>();

    public final Activity activity;
    /**
     * Rounds to at most two decimal places and drops trailing zeros, so 3.14159 becomes "3.14" and
     * 2.0 becomes "2".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    public DcfInputState(Activity activity) {
        this.activity = activity;

        // Clears an input's error text once it holds a valid number.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The sender is matched by reference against each input, and propertyId is
                // ignored. The first branch whose field is the sender and whose text is a decimal
                // picks the error to clear.
                ObservableField<String> error;
                if (sender == growthRate && AppUtils.isDecimalNumber(growthRate.get())) {
                    error = growthRateError;
                } else if (sender == discountRate && AppUtils.isDecimalNumber(discountRate.get())) {
                    error = discountRateError;
                } else if (sender == terminalGrowth && AppUtils.isDecimalNumber(terminalGrowth.get())) {
                    error = terminalGrowthError;
                } else if (sender == sharesInput && AppUtils.isDecimalNumber(sharesInput.get())) {
                    error = sharesInputError;
                } else if (sender == priceInput && AppUtils.isDecimalNumber(priceInput.get())) {
                    error = priceInputError;
                } else if (sender == marginInput && AppUtils.isDecimalNumber(marginInput.get())) {
                    error = marginInputError;
                } else if (sender == growthYears && AppUtils.isDecimalNumber(growthYears.get())) {
                    error = growthYearsError;
                } else if (sender == fadeYears && AppUtils.isDecimalNumber(fadeYears.get())) {
                    error = fadeYearsError;
                } else if (sender == payoutInput && AppUtils.isDecimalNumber(payoutInput.get())) {
                    error = payoutInputError;
                } else {
                    // Non-decimal text ends here, leaving any earlier error text in place.
                    return;
                }
                // The error fields carry no callback, so this set does not re-enter the handler.
                error.set("");
            }
        };
        // Registration happens after the defaults are assigned, so the initial "5" and "8" do not
        // fire the callback.
        growthRate.addOnPropertyChangedCallback(callback);
        discountRate.addOnPropertyChangedCallback(callback);
        terminalGrowth.addOnPropertyChangedCallback(callback);
        sharesInput.addOnPropertyChangedCallback(callback);
        priceInput.addOnPropertyChangedCallback(callback);
        marginInput.addOnPropertyChangedCallback(callback);
        growthYears.addOnPropertyChangedCallback(callback);
        fadeYears.addOnPropertyChangedCallback(callback);
        payoutInput.addOnPropertyChangedCallback(callback);
    }

    // Two-digit year, offset from the current year by the given number of years.
    public final String yearLabel(int index) {
        // A new formatter is made on each call, using the default locale and time zone. "yy" keeps
        // only the last two digits, so adding 1 to a year ending in 99 yields "00".
        DateFormat yearFormat = new SimpleDateFormat("yy");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, index);
        return yearFormat.format(calendar.getTime());
    }
}
