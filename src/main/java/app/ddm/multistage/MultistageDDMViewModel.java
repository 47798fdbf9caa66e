/*
 * Holds the multistage dividend discount model screen state as observable strings: the three rate
 * inputs with their error messages, and the formatted results. The constructor wires a single
 * adapter into the RecyclerView and registers one callback that clears an input's error once its
 * text parses as a decimal. Result rows live in a key-sorted map, and getResultItems turns them
 * into the ordered ResultItem list that PDF export reads.
 */
package app.ddm.multistage;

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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public strictfp class MultistageDDMViewModel {

    /**
     * Inputs are kept as percentage text; growth starts at 25 and discount at 10, while the
     * perpetual rate starts empty.
     */
    public final ObservableField<String> growthRate = new ObservableField<>("25");
    public final ObservableField<String> growthRateError = new ObservableField<>();
    public final ObservableField<String> perpetualGrowthRate = new ObservableField<>();
    public final ObservableField<String> perpetualGrowthRateError = new ObservableField<>();
    public final ObservableField<String> discountRate = new ObservableField<>("10");
    public final ObservableField<String> discountRateError = new ObservableField<>();
    public final ObservableBoolean calculated = new ObservableBoolean(false);
    public final ObservableField<String> sumOfPresentValues = new ObservableField<>();
    public final ObservableField<String> terminalValue = new ObservableField<>();
    public final ObservableField<String> presentValueOfTerminalValue = new ObservableField<>();
    public final ObservableField<String> intrinsicValue = new ObservableField<>();
    public final ObservableField<String> lastResult = new ObservableField<>();
    /**
     * TreeMap orders rows by String key, so keys "1", "10", "2" come out in that order, not
     * numerically.
     */
    public final Map<String, ListItem> itemsByKey = new TreeMap<>();
    public final DecimalFormat decimalFormat;
    public final Activity activity;
    public final MultistageDDMAdapter adapter;

    public MultistageDDMViewModel(Activity activity, RecyclerView recyclerView) {
        // Pattern "##.##" keeps at most two fraction digits and drops trailing zeros, so 3.14159
        // gives "3.14" and 2.50 gives "2.5".
        this.decimalFormat = new DecimalFormat("##.##");
        this.adapter = new MultistageDDMAdapter(new ArrayList<>());
        this.activity = activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // Clear error messages on changes
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only a valid value clears the error; an invalid edit leaves any existing message
                // in place.
                if (observable == growthRate && AppUtils.isDecimalNumber(growthRate.get())) {
                    growthRateError.set("");
                } else if (observable == perpetualGrowthRate &&
                        AppUtils.isDecimalNumber(perpetualGrowthRate.get())) {
                    perpetualGrowthRateError.set("");
                } else if (observable == discountRate && AppUtils.isDecimalNumber(discountRate.get())) {
                    discountRateError.set("");
                }
            }
        };
        growthRate.addOnPropertyChangedCallback(callback);
        perpetualGrowthRate.addOnPropertyChangedCallback(callback);
        discountRate.addOnPropertyChangedCallback(callback);
    }

    /**
     * Copies the map's values first, then keeps only ResultItem entries, so other ListItem types
     * in the map are skipped.
     */
    public List<ResultItem> getResultItems() {
        List<ListItem> items = new ArrayList<>(itemsByKey.values());
        List<ResultItem> settableItems = new ArrayList<>();
        for (ListItem item : items) {
            if (item instanceof ResultItem) {
                settableItems.add((ResultItem) item);
            }
        }
        return settableItems;
    }
}
