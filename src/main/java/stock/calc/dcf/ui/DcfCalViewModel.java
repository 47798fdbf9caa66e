/*
 * Backs the DCF calculator screen with observable input and error texts for EPS, EPS growth,
 * shares, discount rate, terminal growth and free cash flow, observable result texts, and a
 * key-ordered map of list rows. The constructor sets the year label, attaches an initially empty
 * adapter to the given RecyclerView, and registers one callback on the six inputs. That callback
 * clears an input's error once its new text passes AppUtils.isDecimalNumber. getRows turns the map
 * into the typed row list that the PDF writer reads.
 */
package stock.calc.dcf.ui;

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

/**
 * ViewModel for management of views of dcf cal activity
 * */
public strictfp class DcfCalViewModel {

    /**
     * Set once in the constructor to the calendar year yearsBack years ago; it is not updated if
     * yearsBack changes later.
     */
    public final ObservableField<String> yearLabel = new ObservableField<>();
    public final ObservableField<String> epsInput = new ObservableField<>();
    public final ObservableField<String> epsError = new ObservableField<>();
    public final ObservableField<String> epsGrowthInput = new ObservableField<>();
    public final ObservableField<String> epsGrowthError = new ObservableField<>();
    public final ObservableField<String> sharesOutstanding = new ObservableField<>();
    public final ObservableField<String> sharesError = new ObservableField<>();
    public final ObservableField<String> discountRate = new ObservableField<>();
    public final ObservableField<String> discountRateError = new ObservableField<>();
    /**
     * The only input with a starting value; it is set before the callback is registered, so it
     * raises no change event.
     */
    public final ObservableField<String> terminalGrowthRate = new ObservableField<>("0");
    public final ObservableField<String> terminalGrowthError = new ObservableField<>();
    public final ObservableField<String> fcfInput = new ObservableField<>();
    public final ObservableField<String> fcfError = new ObservableField<>();
    /**
     * Starts false and nothing here changes it; unlike the comparable form, edits do not reset it.
     */
    public final ObservableBoolean hasResult = new ObservableBoolean(false);
    public final ObservableField<String> sumOfPresentValues = new ObservableField<>();
    public final ObservableField<String> terminalValue = new ObservableField<>();
    public final ObservableField<String> presentValueOfTerminal = new ObservableField<>();
    public final ObservableField<String> enterpriseValue = new ObservableField<>();
    public final ObservableField<String> equityValue = new ObservableField<>();
    public final ObservableField<String> averageEpsGrowth = new ObservableField<>();
    public final ObservableField<String> freeCashFlow = new ObservableField<>();

    /**
     * Read by the constructor for the year label; field initializers run before the constructor
     * body, so the value is 9 there.
     */
    public int yearsBack = 9;

    /**
     * The TreeMap keeps rows sorted by key string, which fixes the order getRows returns: keys
     * "20" and "19" come out as "19", "20", and "10" sorts before "9".
     */
    public final Map<String, ListItem> rows = new TreeMap<>();
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public final DcfItemAdapter adapter;
    public final Activity activity;

    public DcfCalViewModel(Activity activity, RecyclerView recyclerView) {
        // The adapter starts with an empty list; nothing in this class copies the rows map into
        // it.
        this.adapter = new DcfItemAdapter(new ArrayList<ListItem>());
        // With yearsBack at 9, a current calendar year Y gives the label text for Y - 9.
        yearLabel.set(new StringBuilder("").append(yearBefore(yearsBack)).toString());
        this.activity = activity;

        // A RecyclerView lays out nothing without a layout manager; the activity serves as its
        // context.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // Same sender-identity pattern as the comparable form but without a flag reset: a rejected
        // value leaves the error text as it was.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender == epsInput && AppUtils.isDecimalNumber(epsInput.get())) {
                    epsError.set("");
                } else if (sender == epsGrowthInput && AppUtils.isDecimalNumber(epsGrowthInput.get())) {
                    epsGrowthError.set("");
                } else if (sender == sharesOutstanding && AppUtils.isDecimalNumber(sharesOutstanding.get())) {
                    sharesError.set("");
                } else if (sender == discountRate && AppUtils.isDecimalNumber(discountRate.get())) {
                    discountRateError.set("");
                } else if (sender == terminalGrowthRate && AppUtils.isDecimalNumber(terminalGrowthRate.get())) {
                    terminalGrowthError.set("");
                } else if (sender == fcfInput && AppUtils.isDecimalNumber(fcfInput.get())) {
                    fcfError.set("");
                }
            }
        };

        // Only the six inputs are watched, so error and result fields can be set without calling
        // back.
        epsInput.addOnPropertyChangedCallback(callback);
        epsGrowthInput.addOnPropertyChangedCallback(callback);
        sharesOutstanding.addOnPropertyChangedCallback(callback);
        discountRate.addOnPropertyChangedCallback(callback);
        terminalGrowthRate.addOnPropertyChangedCallback(callback);
        fcfInput.addOnPropertyChangedCallback(callback);
    }

    /**
     * Copies the map's values in key order and keeps only DcfRowItem entries, dropping other
     * ListItem types; an empty map yields an empty list, and each call builds a new list.
     */
    public List<DcfRowItem> getRows() {
        List<ListItem> itemList = new ArrayList<>(rows.values());
        List<DcfRowItem> list = new ArrayList<>();
        for (ListItem listItem : itemList) {
            if (listItem instanceof DcfRowItem)
                list.add((DcfRowItem) listItem);
        }
        return list;
    }

    /**
     * Subtracts the years from now in the default time zone and returns the calendar year; a
     * negative argument gives a future year.
     */
    public final int yearBefore(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.get(Calendar.YEAR);
    }
}
