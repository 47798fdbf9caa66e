/*
 * Holds the text inputs of the valuation form as observable strings, each paired with an error
 * string that bound views can show beside it. One shared callback is registered on all fourteen
 * inputs, and when an input changes and its new text passes validation, the matching error is
 * cleared. Nothing in this class ever sets an error to a message, so errors can only be cleared
 * here. A change to text that fails its check leaves the previous error as it was.
 */
package app.obmenia.ui;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;

public strictfp class ObmeNiaFields {

    /**
     * Stored for callers; the constructor itself does not use it.
     */
    public final Context context;

    /**
     * Starts at "5" so the year count is filled in before the user types; it is the only input
     * given an initial value.
     */
    public final ObservableField<String> years = new ObservableField<>("5");
    /**
     * Error fields start with a null value and are not observed by the callback, so clearing one
     * cannot re-enter it.
     */
    public final ObservableField<String> yearsError = new ObservableField<>();

    public final ObservableField<String> epsBeginning = new ObservableField<>();
    public final ObservableField<String> epsBeginningError = new ObservableField<>();

    public final ObservableField<String> epsEnding = new ObservableField<>();
    public final ObservableField<String> epsEndingError = new ObservableField<>();

    public final ObservableField<String> netProfitBeginning = new ObservableField<>();
    public final ObservableField<String> netProfitBeginningError = new ObservableField<>();

    public final ObservableField<String> netProfitEnding = new ObservableField<>();
    public final ObservableField<String> netProfitEndingError = new ObservableField<>();

    public final ObservableField<String> pe = new ObservableField<>();
    public final ObservableField<String> peError = new ObservableField<>();

    public final ObservableField<String> industryPe = new ObservableField<>();
    public final ObservableField<String> industryPeError = new ObservableField<>();

    public final ObservableField<String> oneYearIndexReturn = new ObservableField<>();
    public final ObservableField<String> oneYearIndexReturnError = new ObservableField<>();

    /**
     * The ratio inputs are validated and cleared the same way as the other numeric inputs, using
     * isDecimalNumber.
     */
    public final ObservableField<String> ratioQ = new ObservableField<>();
    public final ObservableField<String> ratioQError = new ObservableField<>();

    public final ObservableField<String> ratioS = new ObservableField<>();
    public final ObservableField<String> ratioSError = new ObservableField<>();

    public final ObservableField<String> ratioU = new ObservableField<>();
    public final ObservableField<String> ratioUError = new ObservableField<>();

    public final ObservableField<String> ratioW = new ObservableField<>();
    public final ObservableField<String> ratioWError = new ObservableField<>();

    public final ObservableField<String> ratioY = new ObservableField<>();
    public final ObservableField<String> ratioYError = new ObservableField<>();

    public final ObservableField<String> ratioA = new ObservableField<>();
    public final ObservableField<String> ratioAError = new ObservableField<>();

    public ObmeNiaFields(Context context) {
        this.context = context;
        // Created once and added to every input, so it must work out which field fired by
        // comparing the sender by identity against each input.
        Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Clear the error of an input once its new value is valid
                ObservableField<String> error = null;

                // Only years is checked with isDigitsOnly; every other input uses isDecimalNumber.
                // The branches are exclusive by sender, so at most one error is chosen per change.
                // Example: if epsEnding changes and isDecimalNumber accepts its new text,
                // epsEndingError is picked; if it rejects the text, no branch matches and error
                // stays null.
                if (sender == years && AppUtils.isDigitsOnly(years.get())) {
                    error = yearsError;

                } else if (sender == epsBeginning && AppUtils.isDecimalNumber(epsBeginning.get())) {
                    error = epsBeginningError;

                } else if (sender == epsEnding && AppUtils.isDecimalNumber(epsEnding.get())) {
                    error = epsEndingError;

                } else if (sender == netProfitBeginning && AppUtils.isDecimalNumber(netProfitBeginning.get())) {
                    error = netProfitBeginningError;

                } else if (sender == netProfitEnding && AppUtils.isDecimalNumber(netProfitEnding.get())) {
                    error = netProfitEndingError;

                } else if (sender == pe && AppUtils.isDecimalNumber(pe.get())) {
                    error = peError;

                } else if (sender == industryPe && AppUtils.isDecimalNumber(industryPe.get())) {
                    error = industryPeError;

                } else if (sender == oneYearIndexReturn && AppUtils.isDecimalNumber(oneYearIndexReturn.get())) {
                    error = oneYearIndexReturnError;

                } else if (sender == ratioQ && AppUtils.isDecimalNumber(ratioQ.get())) {
                    error = ratioQError;

                } else if (sender == ratioS && AppUtils.isDecimalNumber(ratioS.get())) {
                    error = ratioSError;

                } else if (sender == ratioU && AppUtils.isDecimalNumber(ratioU.get())) {
                    error = ratioUError;

                } else if (sender == ratioW && AppUtils.isDecimalNumber(ratioW.get())) {
                    error = ratioWError;

                } else if (sender == ratioY && AppUtils.isDecimalNumber(ratioY.get())) {
                    error = ratioYError;

                } else if (sender == ratioA && AppUtils.isDecimalNumber(ratioA.get())) {
                    error = ratioAError;
                }

                // Reached when the sender failed its check or is not one of the fourteen inputs;
                // the existing error is then kept.
                if (error == null) {
                    return;
                }
                // Clears with an empty string; setting the error field notifies its own listeners,
                // such as bound views, but not this callback, which sits only on the inputs.
                error.set("");
            }
        };
        // Registration order does not matter because the callback keys only on the sender; an
        // input left out of this list would never have its error cleared.
        years.addOnPropertyChangedCallback(propertyChangedCallback);
        epsBeginning.addOnPropertyChangedCallback(propertyChangedCallback);
        epsEnding.addOnPropertyChangedCallback(propertyChangedCallback);
        netProfitBeginning.addOnPropertyChangedCallback(propertyChangedCallback);
        netProfitEnding.addOnPropertyChangedCallback(propertyChangedCallback);
        pe.addOnPropertyChangedCallback(propertyChangedCallback);
        industryPe.addOnPropertyChangedCallback(propertyChangedCallback);
        oneYearIndexReturn.addOnPropertyChangedCallback(propertyChangedCallback);
        ratioQ.addOnPropertyChangedCallback(propertyChangedCallback);
        ratioS.addOnPropertyChangedCallback(propertyChangedCallback);
        ratioU.addOnPropertyChangedCallback(propertyChangedCallback);
        ratioW.addOnPropertyChangedCallback(propertyChangedCallback);
        ratioY.addOnPropertyChangedCallback(propertyChangedCallback);
        ratioA.addOnPropertyChangedCallback(propertyChangedCallback);
    }
}
