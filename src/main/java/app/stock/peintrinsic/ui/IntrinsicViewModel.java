/*
 * Holds the P/E intrinsic-value form as pairs of observable strings, with a companion message
 * field for each input, plus the result list and the recycler adapter. The constructor attaches
 * the adapter to the given RecyclerView and registers one shared change callback on all thirteen
 * input fields. When a changed field holds a decimal number, the callback clears that field's
 * message. A change to baseEps or epsGrowthRate also reruns updateProjectedEps, which writes the
 * three projected-EPS fields. Those writes pass back through the same callback.
 */
package app.stock.peintrinsic.ui;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.ui.recycler.ListItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IntrinsicViewModel {
    public final ObservableField<String> peRatio = new ObservableField<>();
    public final ObservableField<String> peRatioMessage = new ObservableField<>();

    public final ObservableField<String> baseEps = new ObservableField<>();
    public final ObservableField<String> baseEpsMessage = new ObservableField<>();

    public final ObservableField<String> growthRate = new ObservableField<>();
    public final ObservableField<String> growthRateMessage = new ObservableField<>();

    public final ObservableField<String> dividendYield = new ObservableField<>();
    public final ObservableField<String> dividendYieldMessage = new ObservableField<>();

    public final ObservableField<String> requiredReturn = new ObservableField<>();
    public final ObservableField<String> requiredReturnMessage = new ObservableField<>();

    public final ObservableField<String> epsGrowthRate = new ObservableField<>();
    public final ObservableField<String> epsGrowthRateMessage = new ObservableField<>();

    public final ObservableField<String> projectedEps1To3 = new ObservableField<>();
    public final ObservableField<String> projectedEps1To3Message = new ObservableField<>();

    public final ObservableField<String> projectedEps4To6 = new ObservableField<>();
    public final ObservableField<String> projectedEps4To6Message = new ObservableField<>();

    public final ObservableField<String> projectedEps7To10 = new ObservableField<>();
    public final ObservableField<String> projectedEps7To10Message = new ObservableField<>();

    public final ObservableField<String> currentPrice = new ObservableField<>();
    public final ObservableField<String> currentPriceMessage = new ObservableField<>();

    /**
     * Starts at "0". PdfExportListener prints the raw text with a "%" suffix, so the default shows
     * as "0%".
     */
    public final ObservableField<String> dividendPayoutRatio = new ObservableField<>("0");
    public final ObservableField<String> dividendPayoutRatioMessage = new ObservableField<>();

    /**
     * Starts at "30", which appears in the PDF as "30%".
     */
    public final ObservableField<String> marginOfSafety = new ObservableField<>("30");
    public final ObservableField<String> marginOfSafetyMessage = new ObservableField<>();

    /**
     * Result rows that PdfExportListener writes to the PDF and that StoragePermissionHandler
     * checks for emptiness. This is a different list object from the empty list the adapter is
     * built with in the constructor.
     */
    public final List<ListItem> items = new ArrayList<>();
    /**
     * Gives at most two fraction digits and drops trailing zeros, for example 3.14159 becomes
     * "3.14" and 2.50 becomes "2.5". The integer part is not cut, so 1234.5 stays "1234.5". The
     * separators follow the default locale.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public final StockItemAdapter adapter;
    public final ObservableField<String> discountRate = new ObservableField<>();
    public final ObservableField<String> discountRateMessage = new ObservableField<>();
    public final Activity activity;

    // Recalculates the year 1-3, 4-6 and 7-10 values from baseEps and epsGrowthRate.
    public static void updateProjectedEps(IntrinsicViewModel viewModel) {
        // Both texts must pass isDecimalNumber before NumberParser is used, so parsing is never
        // attempted on text that failed the check.
        boolean isEpsValid = AppUtils.isDecimalNumber(viewModel.baseEps.get());
        boolean isGrowthRateValid = AppUtils.isDecimalNumber(viewModel.epsGrowthRate.get());
        if (isEpsValid && isGrowthRateValid) {
            double baseEps = NumberParser.parseNumber(viewModel.baseEps.get());
            double epsGrowthRate = NumberParser.parseNumber(viewModel.epsGrowthRate.get());
            // The three ranges pass 5, 6 and 7 as the third argument to calculateCagr, with the
            // same base and rate each time.
            double yearsFrom1To3 = AppUtils.calculateCagr(baseEps, epsGrowthRate, 5);
            double yearsFrom4To6 = AppUtils.calculateCagr(baseEps, epsGrowthRate, 6);
            double yearsFrom7To10 = AppUtils.calculateCagr(baseEps, epsGrowthRate, 7);
            // Each set goes through the shared callback with the projected field as sender, which
            // clears that field's message when the formatted text counts as a decimal.
            viewModel.projectedEps1To3.set(viewModel.decimalFormat.format(yearsFrom1To3));
            viewModel.projectedEps4To6.set(viewModel.decimalFormat.format(yearsFrom4To6));
            viewModel.projectedEps7To10.set(viewModel.decimalFormat.format(yearsFrom7To10));
        } else {
            // If either input fails the check, all three outputs are blanked together, so no
            // projection is shown that was built from only one valid input.
            viewModel.projectedEps1To3.set("");
            viewModel.projectedEps4To6.set("");
            viewModel.projectedEps7To10.set("");
        }
    }

    /**
     * Builds the adapter over its own fresh empty list and installs it with a LinearLayoutManager,
     * which lays rows out vertically by default. Callbacks are attached only at the end, after
     * every field already holds its initial value.
     */
    public IntrinsicViewModel(Activity activity, RecyclerView recyclerView) {
        this.adapter = new StockItemAdapter(new ArrayList<ListItem>());
        this.activity = activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(this.adapter);

        // One callback instance serves every field. It tells the fields apart by the identity of
        // the sender and ignores propertyId.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A branch runs only when the sender matches and its new value passes
                // isDecimalNumber. A change to a non-decimal value falls through every branch, so
                // the message stays as it was and nothing is recomputed.
                if (sender == peRatio && AppUtils.isDecimalNumber(peRatio.get())) {
                    peRatioMessage.set("");
                } else if (sender == baseEps && AppUtils.isDecimalNumber(baseEps.get())) {
                    // Recomputing here re-enters this callback three times, once for each
                    // projected field it sets, before baseEpsMessage is cleared.
                    updateProjectedEps(IntrinsicViewModel.this);
                    baseEpsMessage.set("");
                } else if (sender == growthRate && AppUtils.isDecimalNumber(growthRate.get())) {
                    growthRateMessage.set("");
                } else if (sender == dividendYield && AppUtils.isDecimalNumber(dividendYield.get())) {
                    dividendYieldMessage.set("");
                } else if (sender == requiredReturn && AppUtils.isDecimalNumber(requiredReturn.get())) {
                    requiredReturnMessage.set("");
                } else if (sender == epsGrowthRate && AppUtils.isDecimalNumber(epsGrowthRate.get())) {
                    // Same recompute as for baseEps, since the projections depend on both values.
                    updateProjectedEps(IntrinsicViewModel.this);
                    epsGrowthRateMessage.set("");
                } else if (sender == projectedEps1To3 && AppUtils.isDecimalNumber(projectedEps1To3.get())) {
                    projectedEps1To3Message.set("");
                } else if (sender == projectedEps4To6 && AppUtils.isDecimalNumber(projectedEps4To6.get())) {
                    projectedEps4To6Message.set("");
                } else if (sender == projectedEps7To10 && AppUtils.isDecimalNumber(projectedEps7To10.get())) {
                    projectedEps7To10Message.set("");
                } else if (sender == currentPrice && AppUtils.isDecimalNumber(currentPrice.get())) {
                    currentPriceMessage.set("");
                } else if (sender == dividendPayoutRatio && AppUtils.isDecimalNumber(dividendPayoutRatio.get())) {
                    dividendPayoutRatioMessage.set("");
                } else if (sender == discountRate && AppUtils.isDecimalNumber(discountRate.get())) {
                    discountRateMessage.set("");
                } else if (sender == marginOfSafety && AppUtils.isDecimalNumber(marginOfSafety.get())) {
                    marginOfSafetyMessage.set("");
                }
            }
        };

        // Registered after field initialisation, so the defaults "0" and "30" fire no callback.
        peRatio.addOnPropertyChangedCallback(callback);
        baseEps.addOnPropertyChangedCallback(callback);
        growthRate.addOnPropertyChangedCallback(callback);
        dividendYield.addOnPropertyChangedCallback(callback);
        requiredReturn.addOnPropertyChangedCallback(callback);
        epsGrowthRate.addOnPropertyChangedCallback(callback);
        projectedEps1To3.addOnPropertyChangedCallback(callback);
        projectedEps4To6.addOnPropertyChangedCallback(callback);
        projectedEps7To10.addOnPropertyChangedCallback(callback);
        currentPrice.addOnPropertyChangedCallback(callback);
        dividendPayoutRatio.addOnPropertyChangedCallback(callback);
        discountRate.addOnPropertyChangedCallback(callback);
        marginOfSafety.addOnPropertyChangedCallback(callback);
    }

}
