/*
 * Holds the bindable inputs and computed values of the DCF result screen, and wires a RecyclerView
 * to its DcfAdapter. One callback, registered on ten fields, clears a field's error once its text
 * is a decimal number. Changes to baseFcf or discountInput also rerun updateEstimates, which fills
 * four estimate fields from those two inputs. Three of those estimate fields carry the same
 * callback, so their updates re-enter it. DcfResultHolder, PdfTableWriter and ExportPdfListener
 * read the computed fields and the rows.
 */
package app.dcf.ui;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.ui.recycler.ListItem;

public class DcfResultState {

    public final ObservableField<String> baseFcf = new ObservableField<>();
    public final ObservableField<String> baseFcfError = new ObservableField<>();

    public final ObservableField<String> growthInput = new ObservableField<>();
    public final ObservableField<String> growthInputError = new ObservableField<>();

    public final ObservableField<String> discountInput = new ObservableField<>();
    public final ObservableField<String> discountInputError = new ObservableField<>();

    /**
     * estimateLow has no callback; estimateLowError is the error cleared when estimateMid changes.
     */
    public final ObservableField<String> estimateLow = new ObservableField<>();
    public final ObservableField<String> estimateMid = new ObservableField<>();
    public final ObservableField<String> estimateLowError = new ObservableField<>();

    public final ObservableField<String> estimateHigh = new ObservableField<>();
    public final ObservableField<String> estimateHighError = new ObservableField<>();

    public final ObservableField<String> estimateTop = new ObservableField<>();
    public final ObservableField<String> estimateTopError = new ObservableField<>();

    /**
     * Defaults to "2". DcfResultHolder divides it by 100 and uses it as the growth rate in the
     * terminal-value denominator.
     */
    public final ObservableField<String> yearsInput = new ObservableField<>("2");
    public final ObservableField<String> yearsInputError = new ObservableField<>();

    public final ObservableField<String> sharesOutstanding = new ObservableField<>();
    public final ObservableField<String> sharesOutstandingError = new ObservableField<>();

    public final ObservableField<String> terminalRate = new ObservableField<>();
    public final ObservableField<String> terminalRateError = new ObservableField<>();

    public final ObservableField<String> payoutRate = new ObservableField<>();
    public final ObservableField<String> payoutRateError = new ObservableField<>();

    public final ObservableBoolean ready = new ObservableBoolean(false);

    /**
     * These computed values have no callback. DcfResultHolder parses fcfYear10 and sumPv, and the
     * PDF export prints all three.
     */
    public final ObservableField<String> avgFcf3Year = new ObservableField<>();

    public final ObservableField<String> fcfYear10 = new ObservableField<>();

    public final ObservableField<String> sumPv = new ObservableField<>();

    /**
     * Rows are keyed by string and kept in key order, which PdfTableWriter follows; with numeric
     * keys, "10" would sort before "9".
     */
    public final Map<String, ListItem> rows = new TreeMap<>();
    public final Activity activity;
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    /**
     * The adapter starts with an empty item list and is attached to the RecyclerView in the
     * constructor.
     */
    public final DcfAdapter adapter = new DcfAdapter(new ArrayList<ListItem>());

    public DcfResultState(Activity activity, RecyclerView recyclerView) {
        // created and discarded
        new ObservableField<String>();
        this.activity = activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // Clears an input's error text once it holds a valid number and refreshes the estimates.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // As in the input form, the sender is matched by reference and propertyId is
                // ignored. A sender with non-decimal text reaches the final return and keeps its
                // error.
                ObservableField<String> error;

                if (sender == baseFcf && AppUtils.isDecimalNumber(baseFcf.get())) {
                    // Estimates are recomputed before the error is cleared. updateEstimates
                    // rechecks both inputs, so a valid baseFcf with an empty discountInput blanks
                    // all four estimates.
                    updateEstimates(DcfResultState.this);
                    error = baseFcfError;
                } else if (sender == growthInput && AppUtils.isDecimalNumber(growthInput.get())) {
                    error = growthInputError;
                } else if (sender == discountInput && AppUtils.isDecimalNumber(discountInput.get())) {
                    updateEstimates(DcfResultState.this);
                    error = discountInputError;
                } else if (sender == estimateMid && AppUtils.isDecimalNumber(estimateMid.get())) {
                    error = estimateLowError;
                } else if (sender == estimateHigh && AppUtils.isDecimalNumber(estimateHigh.get())) {
                    error = estimateHighError;
                } else if (sender == estimateTop && AppUtils.isDecimalNumber(estimateTop.get())) {
                    error = estimateTopError;
                } else if (sender == yearsInput && AppUtils.isDecimalNumber(yearsInput.get())) {
                    error = yearsInputError;
                } else if (sender == sharesOutstanding && AppUtils.isDecimalNumber(sharesOutstanding.get())) {
                    error = sharesOutstandingError;
                } else if (sender == terminalRate && AppUtils.isDecimalNumber(terminalRate.get())) {
                    error = terminalRateError;
                } else if (sender == payoutRate && AppUtils.isDecimalNumber(payoutRate.get())) {
                    error = payoutRateError;
                } else {
                    return;
                }
                error.set("");
            }
        };

        // estimateMid, estimateHigh and estimateTop are registered here, so each set in
        // updateEstimates calls back into this handler and clears that field's error when the new
        // value is a decimal.
        baseFcf.addOnPropertyChangedCallback(callback);
        growthInput.addOnPropertyChangedCallback(callback);
        discountInput.addOnPropertyChangedCallback(callback);
        estimateMid.addOnPropertyChangedCallback(callback);
        estimateHigh.addOnPropertyChangedCallback(callback);
        estimateTop.addOnPropertyChangedCallback(callback);
        yearsInput.addOnPropertyChangedCallback(callback);
        sharesOutstanding.addOnPropertyChangedCallback(callback);
        terminalRate.addOnPropertyChangedCallback(callback);
        payoutRate.addOnPropertyChangedCallback(callback);
    }

    public static void updateEstimates(DcfResultState state) {
        // Needs both inputs to be decimal text; otherwise all four estimates are set to "" rather
        // than left stale.
        boolean fcfValid = AppUtils.isDecimalNumber(state.baseFcf.get());
        boolean discountValid = AppUtils.isDecimalNumber(state.discountInput.get());
        if (fcfValid && discountValid) {
            double fcf = NumberParser.parseNumber(state.baseFcf.get());
            double discountRate = NumberParser.parseNumber(state.discountInput.get());
            // Passes the discount rate as entered, not divided by 100 as in DcfResultHolder. Only
            // the third argument (5.0, 6.0 and 7.0) changes between the three calls.
            double estimate0 = AppUtils.calculateCagr(fcf, discountRate, 5.0);
            double estimate1 = AppUtils.calculateCagr(fcf, discountRate, 6.0);
            double estimate2 = AppUtils.calculateCagr(fcf, discountRate, 7.0);

            // estimateLow and estimateMid both receive the 5.0 result, so the four fields show
            // three distinct values.
            state.estimateLow.set(state.decimalFormat.format(estimate0));
            state.estimateMid.set(state.decimalFormat.format(estimate0));
            state.estimateHigh.set(state.decimalFormat.format(estimate1));
            state.estimateTop.set(state.decimalFormat.format(estimate2));
        } else {
            state.estimateLow.set("");
            state.estimateMid.set("");
            state.estimateHigh.set("");
            state.estimateTop.set("");
        }
    }
}
