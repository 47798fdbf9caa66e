/*
 * Holds the form state for the expected-return calculator as bindable text fields, each input
 * paired with a field for its error message. Error fields are cleared automatically by one shared
 * property callback once their input parses as a decimal number. The constructor also wires the
 * given RecyclerView to a fresh adapter. The export code reads the inputs and the items list to
 * build a PDF.
 */
package expectedreturn.ui;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ui.recycler.ListItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public strictfp class ExpectedReturnViewModel {

    public final Context context;

    public final ObservableField<String> currentPrice = new ObservableField<>();

    public final ObservableField<String> currentPriceError = new ObservableField<>();

    public final ObservableField<String> peRatio = new ObservableField<>();

    public final ObservableField<String> peRatioError = new ObservableField<>();

    public final ObservableField<String> exitPe = new ObservableField<>();

    public final ObservableField<String> exitPeError = new ObservableField<>();

    /**
     * Discount rate, margin of safety and years start with defaults of 8, 25 and 10; the other
     * inputs start empty.
     */
    public final ObservableField<String> discountRate = new ObservableField<>("8");

    public final ObservableField<String> discountRateError = new ObservableField<>();

    public final ObservableField<String> shares = new ObservableField<>();

    public final ObservableField<String> sharesError = new ObservableField<>();

    public final ObservableField<String> marginOfSafety = new ObservableField<>("25");

    public final ObservableField<String> marginOfSafetyError = new ObservableField<>();

    public final ObservableField<String> initialIncome = new ObservableField<>();

    public final ObservableField<String> initialIncomeError = new ObservableField<>();

    public final ObservableField<String> endingIncome = new ObservableField<>();

    public final ObservableField<String> endingIncomeError = new ObservableField<>();

    public final ObservableField<String> years = new ObservableField<>("10");

    public final ObservableField<String> yearsError = new ObservableField<>();

    public final ExpectedReturnAdapter adapter;

    /**
     * Results that the PDF export walks through; the export is refused while this list is empty.
     */
    public final List<ListItem> items = new ArrayList<>();

    /**
     * Allows at most two digits after the decimal point, so 3.14159 would format as "3.14".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    public ExpectedReturnViewModel(Context context, RecyclerView view) {
        this.context = context;
        view.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives its own new list, not the items field.
        this.adapter = new ExpectedReturnAdapter(new ArrayList<>());
        view.setAdapter(this.adapter);

        // clears the matching error text once an input holds a valid number
        Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int position) {
                // Only the branch whose field fired can match, since the check compares object
                // identity. An invalid value matches no branch, so any existing error text stays
                // until the input becomes valid.
                if (observable == currentPrice && AppUtils.isDecimalNumber(currentPrice.get())) {
                    currentPriceError.set("");
                } else if (observable == peRatio && AppUtils.isDecimalNumber(peRatio.get())) {
                    peRatioError.set("");
                } else if (observable == exitPe && AppUtils.isDecimalNumber(exitPe.get())) {
                    exitPeError.set("");
                } else if (observable == discountRate && AppUtils.isDecimalNumber(discountRate.get())) {
                    discountRateError.set("");
                } else if (observable == shares && AppUtils.isDecimalNumber(shares.get())) {
                    sharesError.set("");
                } else if (observable == marginOfSafety && AppUtils.isDecimalNumber(marginOfSafety.get())) {
                    marginOfSafetyError.set("");
                } else if (observable == initialIncome && AppUtils.isDecimalNumber(initialIncome.get())) {
                    initialIncomeError.set("");
                } else if (observable == endingIncome && AppUtils.isDecimalNumber(endingIncome.get())) {
                    endingIncomeError.set("");
                } else if (observable == years && AppUtils.isDecimalNumber(years.get())) {
                    yearsError.set("");
                }
            }
        };
        // The same callback instance is registered on all nine inputs; the error fields are not
        // observed, so setting them here does not loop back.
        this.currentPrice.addOnPropertyChangedCallback(listener);
        this.peRatio.addOnPropertyChangedCallback(listener);
        this.exitPe.addOnPropertyChangedCallback(listener);
        this.discountRate.addOnPropertyChangedCallback(listener);
        this.shares.addOnPropertyChangedCallback(listener);
        this.marginOfSafety.addOnPropertyChangedCallback(listener);
        this.initialIncome.addOnPropertyChangedCallback(listener);
        this.endingIncome.addOnPropertyChangedCallback(listener);
        this.years.addOnPropertyChangedCallback(listener);
    }
}
