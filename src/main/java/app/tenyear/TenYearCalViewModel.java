/*
 * Keeps all observable state of the ten-year calculator: three inputs with their result messages,
 * the start and end averages and growth values for EPS, dividend and PPE, and the year rows. The
 * constructor seeds result with the year nine years back and wires the RecyclerView to the
 * adapter. It also clears a result when its input becomes a decimal number. getItems reads the
 * rows back out of the sorted map for PdfTableBuilder.
 */
package app.tenyear;

import static app.ui.util.StringUtils.newBuilderFrom;
import static app.ads.AppUtils.isDecimalNumber;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recycler.ListItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public strictfp class TenYearCalViewModel {

    public Context context;

    public final ObservableField<String> result = new ObservableField<>();

    public final ObservableField<String> inputA = new ObservableField<>();
    public final ObservableField<String> resultA = new ObservableField<>();
    public final ObservableField<String> inputB = new ObservableField<>();
    public final ObservableField<String> resultB = new ObservableField<>();
    public final ObservableField<String> inputC = new ObservableField<>();
    public final ObservableField<String> resultC = new ObservableField<>();

    /**
     * PdfExportCallback reads these start and end averages as body text.
     */
    public final ObservableField<String> startAverageEps = new ObservableField<>();
    public final ObservableField<String> endAverageEps = new ObservableField<>();

    public final ObservableField<String> startAverageDividend = new ObservableField<>();
    public final ObservableField<String> endAverageDividend = new ObservableField<>();

    public final ObservableField<String> startAveragePpe = new ObservableField<>();
    public final ObservableField<String> endAveragePpe = new ObservableField<>();

    /**
     * Each absolute and rate pair is written as one "absolute = rate%" line in the PDF.
     */
    public final ObservableField<String> epsGrowthAbsolute = new ObservableField<>();
    public final ObservableField<String> epsGrowthRate = new ObservableField<>();

    public final ObservableField<String> dividendGrowthAbsolute = new ObservableField<>();
    public final ObservableField<String> dividendGrowthRate = new ObservableField<>();

    public final ObservableField<String> ppeGrowthAbsolute = new ObservableField<>();
    public final ObservableField<String> ppeGrowthRate = new ObservableField<>();

    public final ObservableBoolean flag = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();

    /**
     * Used as the years-back offset for result, so result holds the current year minus 9.
     */
    public int years = 9;

    /**
     * A TreeMap iterates its keys in ascending String order, e.g. "10" before "9"; getItems and
     * the PDF tables use that row order.
     */
    public final Map<String, ListItem> itemMap = new TreeMap<>();
    /**
     * Created with an empty list and attached to the RecyclerView in the constructor.
     */
    public final TenYearAdapter adapter = new TenYearAdapter(new ArrayList<ListItem>());

    /**
     * Rounds to at most two fraction digits, e.g. 3.14159 formats as "3.14".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    public TenYearCalViewModel(final Context context, RecyclerView recyclerView) {
        this.context = context;
        result.set(newBuilderFrom("").append(yearBefore(years)).toString());

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Shared by all three inputs; the sender check picks which result to clear, and text that
        // fails isDecimalNumber leaves that result unchanged.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender == inputA && isDecimalNumber(inputA.get())) {
                    resultA.set("");
                } else if (sender == inputB && isDecimalNumber(inputB.get())) {
                    resultB.set("");
                } else if (sender == inputC && isDecimalNumber(inputC.get())) {
                    resultC.set("");
                }
            }
        };
        inputA.addOnPropertyChangedCallback(callback);
        inputB.addOnPropertyChangedCallback(callback);
        inputC.addOnPropertyChangedCallback(callback);
    }

    /**
     * returns only the TenYearItems stored in the map
     *
     * @return list of TenYearItem
     */
    public List<TenYearItem> getItems() {
        List<TenYearItem> items = new ArrayList<>();
        List<ListItem> listItems = new ArrayList<>(itemMap.values());

        for (ListItem listItem : listItems) {
            // Entries that are not TenYearItem are skipped. The result is a new list, so callers
            // may change it without touching itemMap.
            if (listItem instanceof TenYearItem) {
                items.add((TenYearItem) listItem);
            }
        }

        return items;
    }

    /**
     * Subtracts from the current year of a default-time-zone calendar and returns only the year
     * field.
     */
    public final int yearBefore(int yearsBack) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -yearsBack);
        return c.get(Calendar.YEAR);
    }
}
