/*
 * Holds the calculator's observable state for data binding: four text inputs with matching note
 * fields, result strings, and a sorted map of ParagItem rows. The constructor attaches a
 * LinearLayoutManager and a new ParagAdapter to the given RecyclerView. It then registers one
 * shared callback on the four inputs, so a note is cleared whenever its input becomes a decimal
 * number again. getItems returns the ParagItem rows in key order, and yearAfter gives the calendar
 * year a number of years from now.
 */
package app.parag.ui;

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
import java.util.Map;
import java.util.TreeMap;

public strictfp class ParagCalcModel {

    /**
     * Each input has a note field that the change callback below empties once the input parses;
     * only the discount rate starts with no value.
     */
    public final ObservableField<String> growthRate = new ObservableField<>("5");
    public final ObservableField<String> growthRateNote = new ObservableField<>();

    public final ObservableField<String> discountRate = new ObservableField<>();
    public final ObservableField<String> discountRateNote = new ObservableField<>();

    public final ObservableField<String> period = new ObservableField<>("10");
    public final ObservableField<String> periodNote = new ObservableField<>();

    public final ObservableField<String> terminalRate = new ObservableField<>("4.5");
    public final ObservableField<String> terminalRateNote = new ObservableField<>();

    public final ObservableBoolean resultsReady = new ObservableBoolean(false);

    public final ObservableField<String> conservativeGrowth = new ObservableField<>();
    public final ObservableField<String> conservativeGrowthText = new ObservableField<>();
    public final ObservableField<String> conservativeDiscount = new ObservableField<>();
    public final ObservableField<String> conservativeDiscountText = new ObservableField<>();
    public final ObservableField<String> conservativeNpv = new ObservableField<>();
    public final ObservableField<String> reasonableGrowth = new ObservableField<>();
    public final ObservableField<String> reasonableDiscount = new ObservableField<>();
    public final ObservableField<String> reasonableNpv = new ObservableField<>();
    public final ObservableField<String> extraResult = new ObservableField<>();

    /**
     * The TreeMap orders rows by string key, so getItems returns them in lexicographic order, e.g.
     * key "10" comes before "2".
     */
    public final Map<String, ListItem> items = new TreeMap<>();
    /**
     * The pattern prints at most two decimals and no trailing zeros, e.g. 12.50 formats as 12.5
     * and 3.14159 as 3.14.
     */
    public final DecimalFormat formatter = new DecimalFormat("##.##");
    public final ParagAdapter adapter;

    public final Activity activity;

    public ParagCalcModel(Activity activity, RecyclerView recyclerView) {
        this.adapter = new ParagAdapter(new ArrayList<>());
        this.activity = activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Clears an input's note once the input holds a valid number again
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int fieldId) {
                // Identity checks find which of the four inputs changed, since one callback
                // instance serves all of them; a value that is not a decimal leaves the old note
                // in place.
                if (observable == growthRate && AppUtils.isDecimalNumber(growthRate.get())) {
                    growthRateNote.set("");
                }
                if (observable == discountRate && AppUtils.isDecimalNumber(discountRate.get())) {
                    discountRateNote.set("");
                }
                if (observable == terminalRate && AppUtils.isDecimalNumber(terminalRate.get())) {
                    terminalRateNote.set("");
                }
                if (observable == period && AppUtils.isDecimalNumber(period.get())) {
                    periodNote.set("");
                }
            }
        };
        growthRate.addOnPropertyChangedCallback(callback);
        discountRate.addOnPropertyChangedCallback(callback);
        terminalRate.addOnPropertyChangedCallback(callback);
        period.addOnPropertyChangedCallback(callback);
    }

    public List<ParagItem> getItems() {
        List<ParagItem> pvItems = new ArrayList<>();
        // Copies the values first so the loop walks a snapshot; entries of other ListItem types
        // are skipped.
        for(ListItem listItem : new ArrayList<>(items.values())) {
            if(listItem instanceof ParagItem) {
                pvItems.add((ParagItem) listItem);
            }
        }
        return pvItems;
    }

    /**
     * Year of the current date moved by i years, so 0 gives this year and a negative i moves back.
     */
    public final int yearAfter(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, i);
        return calendar.get(Calendar.YEAR);
    }
}
