/*
 * Holds the observable inputs, per-input error texts and result strings of the DDM calculator,
 * plus the rows for its list. The constructor sets startYear to the year yearsToShow years back,
 * wires a DdmItemAdapter into the given RecyclerView, and registers one change callback on all six
 * numeric inputs. getRows returns the DdmRow entries of rowsByKey in key order, which is how
 * PdfTableWriter gets its table columns.
 */
package app.ddm;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import static app.ads.AppUtils.isDecimalNumber;

public strictfp class DdmViewModel {
    public final ObservableField<String> startYear = new ObservableField<>();
    public final ObservableField<String> dividendInput = new ObservableField<>();
    public final ObservableField<String> dividendError = new ObservableField<>();
    public final ObservableField<String> epsInput = new ObservableField<>();
    public final ObservableField<String> epsError = new ObservableField<>();
    public final ObservableField<String> growthInput = new ObservableField<>();
    public final ObservableField<String> growthError = new ObservableField<>();
    public final ObservableField<String> riskInput = new ObservableField<>();
    public final ObservableField<String> riskError = new ObservableField<>();
    public final ObservableField<String> returnInput = new ObservableField<>();
    public final ObservableField<String> returnError = new ObservableField<>();
    public final ObservableField<String> betaInput = new ObservableField<>();
    public final ObservableField<String> betaError = new ObservableField<>();
    public final ObservableBoolean hasResult = new ObservableBoolean(false);
    public final ObservableField<String> averageEps = new ObservableField<>();
    public final ObservableField<String> averageDividend = new ObservableField<>();
    public final ObservableField<String> estimatedEps = new ObservableField<>();
    public final ObservableField<String> estimatedDividend = new ObservableField<>();
    public final ObservableField<String> forwardDividend = new ObservableField<>();
    public final ObservableField<String> discountRate = new ObservableField<>();
    public final ObservableField<String> dividendFairValue = new ObservableField<>();
    public final ObservableField<String> epsGrowthFairValue = new ObservableField<>();
    public final ObservableField<String> dividendGrowthFairValue = new ObservableField<>();
    public final ObservableField<String> companyName = new ObservableField<>();

    /**
     * Read once in the constructor to set startYear; changing it later does not move startYear.
     */
    public int yearsToShow = 6;
    public final Activity activity;
    public final DdmItemAdapter adapter;
    /**
     * TreeMap keeps rows sorted by their String key, so getRows yields them in string order:
     * "2019" comes before "2020", but "10" would come before "9".
     */
    public final Map<String, ListItem> rowsByKey = new TreeMap<>();
    /**
     * The pattern keeps at most two fraction digits and drops trailing zeros, with no grouping:
     * 3.14159 gives "3.14", 2.5 gives "2.5", 1234.5 gives "1234.5".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("##.##");

    public DdmViewModel(Activity activity, RecyclerView recycler) {
        StringBuilder builder = StringUtils.newBuilderFrom("");
        // yearsBefore uses only Calendar, so it can run before activity and adapter are assigned;
        // with the default 6 and a current year Y, startYear becomes Y-6 as text.
        startYear.set(builder.append(yearsBefore(yearsToShow)).toString());
        this.activity = activity;
        // The adapter starts with its own empty list, separate from rowsByKey.
        adapter = new DdmItemAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        // Clears an input's error text once it holds a valid number
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the input that fired is checked; an input that still fails isDecimalNumber
                // keeps whatever error text it already had.
                if (sender == dividendInput && isDecimalNumber(dividendInput.get()))
                    dividendError.set("");
                else if (sender == epsInput && isDecimalNumber(epsInput.get()))
                    epsError.set("");
                else if (sender == growthInput && isDecimalNumber(growthInput.get()))
                    growthError.set("");
                else if (sender == riskInput && isDecimalNumber(riskInput.get()))
                    riskError.set("");
                else if (sender == returnInput && isDecimalNumber(returnInput.get()))
                    returnError.set("");
                else if (sender == betaInput && isDecimalNumber(betaInput.get()))
                    betaError.set("");
            }
        };
        // One callback instance serves all six inputs and tells them apart by comparing sender
        // identity.
        dividendInput.addOnPropertyChangedCallback(callback);
        epsInput.addOnPropertyChangedCallback(callback);
        growthInput.addOnPropertyChangedCallback(callback);
        riskInput.addOnPropertyChangedCallback(callback);
        returnInput.addOnPropertyChangedCallback(callback);
        betaInput.addOnPropertyChangedCallback(callback);
    }

    public List<DdmRow> getRows() {
        List<DdmRow> ddmRows = new ArrayList<>();
        // Iterates a copy of the values in key order and skips entries that are not DdmRow; an
        // empty map gives an empty list.
        for (ListItem row : new ArrayList<>(rowsByKey.values()))
            if (row instanceof DdmRow)
                ddmRows.add((DdmRow) row);
        return ddmRows;
    }

    public final int yearsBefore(int years) {
        // Calendar.getInstance uses the default time zone and locale; adding -years and then
        // reading YEAR gives Y-6 for years 6, and a negative argument moves forward instead.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.get(Calendar.YEAR);
    }
}
