/*
 * Holds the observable state of the PEG calculator: per-year EPS rows, the user's inputs with
 * their error texts, and computed values such as average EPS, estimated EPS and the PEG ratio. The
 * constructor sets the header to a past year, gives the RecyclerView a LinearLayoutManager and a
 * PegAdapter, and registers one callback that clears an input's error once it parses as a decimal.
 * getResults turns the year map into the ordered PegItem list that PegTableWriter uses for its
 * tables.
 */
package c.g.a.n.peg;

import android.content.Context;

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
import java.util.Map;
import java.util.TreeMap;

public strictfp class PegCalcState {

    /**
     * Number of years back from the current year used for the header. It is read only in the
     * constructor.
     */
    public int start = 5;
    /**
     * A TreeMap, so values come out in ascending key order. String keys compare character by
     * character, so digit keys of equal length come out in numeric order.
     */
    public final Map<String, ListItem> epsByYear = new TreeMap<>();
    /**
     * Allows up to two fraction digits, so 3.14159 formats as "3.14".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public final PegAdapter adapter;
    public final Context context;

    public final ObservableField<String> header = new ObservableField<>();
    public final ObservableField<String> epsGrowthInput = new ObservableField<>();
    public final ObservableField<String> epsGrowthError = new ObservableField<>();
    public final ObservableField<String> peInput = new ObservableField<>();
    public final ObservableField<String> peError = new ObservableField<>();
    public final ObservableField<String> currentPe = new ObservableField<>();
    public final ObservableField<String> currentPeError = new ObservableField<>();
    public final ObservableField<String> assumedGrowth = new ObservableField<>();
    public final ObservableField<String> assumedGrowthError = new ObservableField<>();
    public final ObservableField<String> averageEps = new ObservableField<>();
    public final ObservableField<String> estimatedEps = new ObservableField<>();
    public final ObservableField<String> pegRatio = new ObservableField<>();
    public final ObservableBoolean hasPe = new ObservableBoolean(false);
    public final ObservableBoolean hasEps = new ObservableBoolean(false);
    public final ObservableField<String> note = new ObservableField<>();

    public PegCalcState(Context context, RecyclerView recyclerView) {
        this.context = context;

        // The header text is the year that lies start years before now, which is five years back
        // by default.
        header.set(new StringBuilder("").append(yearsBack(start)).toString());
        adapter = new PegAdapter(new ArrayList<ListItem>());

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Clears the error text once the matching input holds a valid number
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each branch matches the sender by identity, so one callback serves all four
                // inputs. Invalid text leaves the old error visible.
                if (sender == epsGrowthInput && AppUtils.isDecimalNumber(epsGrowthInput.get())) {
                    epsGrowthError.set("");
                } else if (sender == peInput && AppUtils.isDecimalNumber(peInput.get())) {
                    peError.set("");
                } else if (sender == currentPe && AppUtils.isDecimalNumber(currentPe.get())) {
                    currentPeError.set("");
                } else if (sender == assumedGrowth && AppUtils.isDecimalNumber(assumedGrowth.get())) {
                    assumedGrowthError.set("");
                }
            }
        };
        epsGrowthInput.addOnPropertyChangedCallback(callback);
        peInput.addOnPropertyChangedCallback(callback);
        currentPe.addOnPropertyChangedCallback(callback);
        assumedGrowth.addOnPropertyChangedCallback(callback);
    }

    public List<PegItem> getResults() {
        List<PegItem> results = new ArrayList<>();
        // Copies the values first, so the loop does not iterate the live map. Non-PegItem entries
        // are skipped, and the rest keep key order.
        for (ListItem item : new ArrayList<>(epsByYear.values())) {
            if (item instanceof PegItem) {
                results.add((PegItem) item);
            }
        }
        return results;
    }

    /**
     * Moves the current date back i years in the default time zone and returns that year.
     */
    public final int yearsBack(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -i);
        return calendar.get(Calendar.YEAR);
    }
}
