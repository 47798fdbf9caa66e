/*
 * Holds the RIM calculator form state. Each input is an ObservableField paired with a result
 * field, and one shared callback clears that result field once its input holds a decimal number.
 * The constructor also wires the given RecyclerView to a LinearLayoutManager and the
 * RimItemAdapter. The PDF export reads the inputs as strings and the rows from items.
 */
package app.rim.result;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ui.recycler.ListItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public strictfp class RimFormModel{
    public final ObservableField<String> bookValue = new ObservableField<>();
    public final ObservableField<String> bookValueResult = new ObservableField<>();

    /**
     * Forecast ROE, margin of safety and the ROE step start as 15, 40 and 0.5, while book value,
     * discount rate and growth rate start as null.
     */
    public final ObservableField<String> forecastRoe = new ObservableField<>("15");
    public final ObservableField<String> forecastRoeResult = new ObservableField<>();

    public final ObservableField<String> discountRate = new ObservableField<>();
    public final ObservableField<String> discountRateResult = new ObservableField<>();

    public final ObservableField<String> marginOfSafety = new ObservableField<>("40");
    public final ObservableField<String> marginOfSafetyResult = new ObservableField<>();

    public final ObservableField<String> roeIncDec = new ObservableField<>("0.5");
    public final ObservableField<String> roeIncDecResult = new ObservableField<>();

    public final ObservableField<String> growthRate = new ObservableField<>();
    public final ObservableField<String> growthRateResult = new ObservableField<>();

    /**
     * These are the result rows read by PdfExportListener, and ExportPermissionListener offers
     * export only when this list has at least one entry.
     */
    public final List<ListItem> items = new ArrayList<>();

    /**
     * Prints at most two fraction digits with no grouping, so 3.14159 becomes "3.14".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    public final RimItemAdapter adapter = new RimItemAdapter(new ArrayList<>());

    public final Activity activity;

    public RimFormModel(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // One callback serves all six inputs and tells them apart by comparing sender, so only the
        // field that changed is checked. Setting discountRate to text that isDecimalNumber accepts
        // clears discountRateResult, while rejected text leaves the result as it was.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId){
                if (sender == bookValue && AppUtils.isDecimalNumber(bookValue.get()))
                    bookValueResult.set("");
                else if (sender == forecastRoe && AppUtils.isDecimalNumber(forecastRoe.get()))
                    forecastRoeResult.set("");
                else if (sender == discountRate && AppUtils.isDecimalNumber(discountRate.get()))
                    discountRateResult.set("");
                else if (sender == marginOfSafety && AppUtils.isDecimalNumber(marginOfSafety.get()))
                    marginOfSafetyResult.set("");
                else if (sender == roeIncDec && AppUtils.isDecimalNumber(roeIncDec.get()))
                    roeIncDecResult.set("");
                else if (sender == growthRate && AppUtils.isDecimalNumber(growthRate.get()))
                    growthRateResult.set("");
            }
        };

        // The callbacks are registered after the fields take their initial values, so those
        // defaults do not trigger them.
        this.bookValue.addOnPropertyChangedCallback(callback);
        this.forecastRoe.addOnPropertyChangedCallback(callback);
        this.discountRate.addOnPropertyChangedCallback(callback);
        this.marginOfSafety.addOnPropertyChangedCallback(callback);
        this.roeIncDec.addOnPropertyChangedCallback(callback);
        this.growthRate.addOnPropertyChangedCallback(callback);
    }
}
