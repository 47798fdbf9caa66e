/*
 * Holds the observable state of the PE calculator screen and sets up its result list. The
 * constructor gives the RecyclerView a vertical LinearLayoutManager and a PeAdapter, fills the
 * note and the start year, and registers one shared callback. That callback clears an input's
 * error text once the input holds a valid decimal. The inputs, the errors and hasResult are
 * data-binding observables, so views bound to them update when they are set.
 */
package c.g.a.n.pe;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ui.recycler.ListItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public strictfp class PeCalcState {

    /**
     * Number of years back that the start year lies. It is read only in the constructor, so
     * changing it later does not update startYear.
     */
    public int yearCount = 3;
    /**
     * Allows up to two fraction digits and no grouping, so 3.14159 formats as "3.14".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public final List<PeValueEntry> peRows = new ArrayList<>();
    public final List<ListItem> resultItems = new ArrayList<>();
    public final PeAdapter adapter;
    public final Activity activity;

    public final ObservableField<String> note = new ObservableField<>();
    public final ObservableField<String> startYear = new ObservableField<>();
    public final ObservableField<String> epsGrowthInput = new ObservableField<>();
    public final ObservableField<String> epsGrowthError = new ObservableField<>();
    public final ObservableField<String> peInput = new ObservableField<>();
    public final ObservableField<String> peError = new ObservableField<>();
    public final ObservableBoolean hasResult = new ObservableBoolean(false);

    public PeCalcState(Activity activity, RecyclerView recyclerView) {
        new ObservableField<String>();
        this.activity = activity;

        // The adapter is built over its own new empty list, which is not the resultItems list.
        adapter = new PeAdapter(new ArrayList<>());
        note.set("Note: P.E Ratio is less than twice of the last three years average EPS growth rate.");
        startYear.set(String.valueOf(yearsBack(yearCount)));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // Clears the error text once the matching input holds a valid number
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Invalid input leaves any existing error text in place, because this callback
                // only clears errors and never sets them.
                if (sender == epsGrowthInput && AppUtils.isDecimalNumber(epsGrowthInput.get())) {
                    epsGrowthError.set("");
                } else if (sender == peInput && AppUtils.isDecimalNumber(peInput.get())) {
                    peError.set("");
                }
            }
        };
        epsGrowthInput.addOnPropertyChangedCallback(callback);
        peInput.addOnPropertyChangedCallback(callback);
    }

    /**
     * Moves the current date back i years in the default time zone and returns that year, so i = 3
     * gives the year three before the current one.
     */
    public final int yearsBack(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -i);
        return calendar.get(Calendar.YEAR);
    }
}
