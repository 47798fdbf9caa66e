package c.g.a.n.balancesheet;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ui.recycler.ListItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import app.ui.util.StringUtils;

/**
 * Input form state for the balance sheet calculator.
 */
public strictfp class BalanceSheetViewModel implements BalanceSheetModel {

    /* Year text view entered by the user */
    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> yearError = new ObservableField<>();

    /* Initial share capital entered by the user */
    public final ObservableField<String> shareCapitalInput = new ObservableField<>();
    public final ObservableField<String> shareCapitalError = new ObservableField<>();

    /* Total reserves entered by the user from the year */
    public final ObservableField<String> reservesInput = new ObservableField<>();
    public final ObservableField<String> reservesError = new ObservableField<>();

    /* Total debt entered by the user from the year */
    public final ObservableField<String> totalDebtInput = new ObservableField<>();
    public final ObservableField<String> totalDebtError = new ObservableField<>();

    /* Boolean indicating when the result should be shown */
    public final ObservableBoolean showResult = new ObservableBoolean(false);

    /**
     * Number of years before the current year used for the default year.
     */
    public int yearCount = 4;

    /**
     * TreeMap keeps keys in string order, so "10" sorts before "9".
     */
    public final Map<String, ListItem> itemsByName = new TreeMap<>();

    /* Adapter for the list of balance sheet items */
    public final BalanceSheetAdapter adapter = new BalanceSheetAdapter(new ArrayList<>());

    public boolean loaded = false;

    /* View context */
    public Context context;

    public BalanceSheetViewModel(final Context context, final RecyclerView recyclerView) {
        this.context = context;

        // Converts the computed year to text for the string-typed year field.
        final StringBuilder builder = StringUtils.newBuilderFrom("");
        builder.append(yearsBefore(this.yearCount));
        this.year.set(builder.toString());

        // Creating this view model attaches a layout manager and the adapter to the given
        // RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(this.adapter);

        // Clears the error of an input once its value is valid
        final Observable.OnPropertyChangedCallback propertyChangedCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(@SuppressWarnings("rawtypes") Observable observable, int i) {
                        // Errors are only cleared here, with an empty string; an invalid value
                        // leaves the current error unchanged.
                        if (observable == BalanceSheetViewModel.this.year &&
                                AppUtils.isNumericPin(BalanceSheetViewModel.this.year.get())) {
                            BalanceSheetViewModel.this.yearError.set("");
                        }
                        if (observable == BalanceSheetViewModel.this.shareCapitalInput &&
                                AppUtils.isDecimalNumber(BalanceSheetViewModel.this.shareCapitalInput.get())) {
                            BalanceSheetViewModel.this.shareCapitalError.set("");
                        }
                        if (observable == BalanceSheetViewModel.this.reservesInput &&
                                AppUtils.isDecimalNumber(BalanceSheetViewModel.this.reservesInput.get())) {
                            BalanceSheetViewModel.this.reservesError.set("");
                        }
                        if (observable == BalanceSheetViewModel.this.totalDebtInput &&
                                AppUtils.isDecimalNumber(BalanceSheetViewModel.this.totalDebtInput.get())) {
                            BalanceSheetViewModel.this.totalDebtError.set("");
                        }
                    }
                };

        // The shared callback tells fields apart by identity, so each field needs its own
        // registration to clear its error.
        year.addOnPropertyChangedCallback(propertyChangedCallback);
        shareCapitalInput.addOnPropertyChangedCallback(propertyChangedCallback);
        reservesInput.addOnPropertyChangedCallback(propertyChangedCallback);
        totalDebtInput.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * Calculate the year number for a year before the current one.
     *
     * @param years number of years before the current year
     * @return calculated year
     */
    public final int yearsBefore(final int years) {
        // Uses the default time zone and locale.
        final Calendar now = Calendar.getInstance();
        // With years 4 and calendar year Y, this gives Y - 4. A negative count gives a future
        // year.
        now.add(Calendar.YEAR, -years);
        return now.get(Calendar.YEAR);
    }
}
