/*
 * Holds a growth calculator's inputs as observable strings and keeps derived values in step as
 * they change. One shared callback, registered on every input, checks that the new text is a
 * decimal number; if so it clears that input's paired result field, and for the initial and ending
 * fields of the eps, fcf, profit, sales, assets and reserves groups, or for projectionYears, it
 * recomputes the matching growth rate. Each compute method parses projectionYears with its pair,
 * passes the numbers to AppUtils.calculateCagr and writes the formatted text into the growth
 * field, which re-enters the callback. The constructor also attaches the row adapter to the given
 * RecyclerView.
 */
package app.calculator.benjamin.growth;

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

public class ForecastViewModel {

    /**
     * Each input field is paired with a field of the same name plus Result; the shown code only
     * ever writes an empty string into a result field, and only after its input passes
     * AppUtils.isDecimalNumber.
     */
    public final ObservableField<String> baseValue = new ObservableField<>();
    public final ObservableField<String> baseValueResult = new ObservableField<>();
    /**
     * Defaults are handed to the constructor before any callback is registered, so they trigger no
     * clearing or growth computation; the result fields start as null.
     */
    public final ObservableField<String> periodValue = new ObservableField<>("7");
    public final ObservableField<String> periodValueResult = new ObservableField<>();
    public final ObservableField<String> rateValue = new ObservableField<>("2");
    public final ObservableField<String> rateValueResult = new ObservableField<>();
    public final ObservableField<String> dividendValue = new ObservableField<>("4.4");
    public final ObservableField<String> dividendValueResult = new ObservableField<>();
    public final ObservableField<String> terminalValue = new ObservableField<>("7.9");
    public final ObservableField<String> terminalValueResult = new ObservableField<>();
    public final ObservableField<String> sharesValue = new ObservableField<>("40");
    public final ObservableField<String> sharesValueResult = new ObservableField<>();
    /**
     * The only period used by the growth methods; periodValue plays no part in them. With the
     * default "6", a growth rate appears as soon as both an initial and an ending value are valid.
     */
    public final ObservableField<String> projectionYears = new ObservableField<>("6");
    public final ObservableField<String> projectionYearsResult = new ObservableField<>();
    /**
     * Changing this or endingEps recomputes epsGrowth; the fcf, profit, sales, assets and reserves
     * groups below follow the same pattern.
     */
    public final ObservableField<String> initialEps = new ObservableField<>();
    public final ObservableField<String> initialEpsResult = new ObservableField<>();
    public final ObservableField<String> endingEps = new ObservableField<>();
    public final ObservableField<String> endingEpsResult = new ObservableField<>();
    /**
     * Written by computeEpsGrowth, but can also be set directly; either way the callback clears
     * epsGrowthResult when the text is a decimal number.
     */
    public final ObservableField<String> epsGrowth = new ObservableField<>();
    public final ObservableField<String> epsGrowthResult = new ObservableField<>();
    public final ObservableField<String> initialFcf = new ObservableField<>();
    public final ObservableField<String> initialFcfResult = new ObservableField<>();
    public final ObservableField<String> endingFcf = new ObservableField<>();
    public final ObservableField<String> endingFcfResult = new ObservableField<>();
    public final ObservableField<String> fcfGrowth = new ObservableField<>();
    public final ObservableField<String> fcfGrowthResult = new ObservableField<>();
    public final ObservableField<String> initialProfit = new ObservableField<>();
    public final ObservableField<String> initialProfitResult = new ObservableField<>();
    public final ObservableField<String> endingProfit = new ObservableField<>();
    public final ObservableField<String> endingProfitResult = new ObservableField<>();
    public final ObservableField<String> profitGrowth = new ObservableField<>();
    public final ObservableField<String> profitGrowthResult = new ObservableField<>();
    public final ObservableField<String> initialSales = new ObservableField<>();
    public final ObservableField<String> initialSalesResult = new ObservableField<>();
    public final ObservableField<String> endingSales = new ObservableField<>();
    public final ObservableField<String> endingSalesResult = new ObservableField<>();
    public final ObservableField<String> salesGrowth = new ObservableField<>();
    public final ObservableField<String> salesGrowthResult = new ObservableField<>();
    public final ObservableField<String> initialAssets = new ObservableField<>();
    public final ObservableField<String> initialAssetsResult = new ObservableField<>();
    public final ObservableField<String> endingAssets = new ObservableField<>();
    public final ObservableField<String> endingAssetsResult = new ObservableField<>();
    public final ObservableField<String> assetsGrowth = new ObservableField<>();
    public final ObservableField<String> assetsGrowthResult = new ObservableField<>();
    public final ObservableField<String> initialReserves = new ObservableField<>();
    public final ObservableField<String> initialReservesResult = new ObservableField<>();
    public final ObservableField<String> endingReserves = new ObservableField<>();
    public final ObservableField<String> endingReservesResult = new ObservableField<>();
    public final ObservableField<String> reservesGrowth = new ObservableField<>();
    public final ObservableField<String> reservesGrowthResult = new ObservableField<>();
    /**
     * ExportPermissionHandler offers the PDF export only while this list holds at least one item.
     */
    public final List<ListItem> rows = new ArrayList<>();

    public final Activity activity;
    /**
     * Shapes growth values with at most two fraction digits and no grouping: 12.2462 gives
     * "12.25", 7.0 gives "7", -3.1 gives "-3.1", and 0.456 gives ".46" because the pattern
     * requires no integer digit.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public final GrowthRowAdapter rowAdapter = new GrowthRowAdapter(new ArrayList<>());

    /**
     * Must run with a live RecyclerView, since the adapter and layout manager are attached here
     * before any input listeners exist.
     */
    public ForecastViewModel(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(rowAdapter);

        // Once an input holds a valid number its result field is cleared;
        // initial and ending inputs also recompute the matching growth rate.
        final Observable.OnPropertyChangedCallback onDataChanged = new Observable.OnPropertyChangedCallback() {
            // Only the sender decides the branch; propertyId is ignored, so any change
            // notification on a registered field is handled the same way.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableField<String> field;

                // Text that fails isDecimalNumber returns early, leaving the result field and any
                // growth value as they were; a growth rate computed from earlier valid input stays
                // on screen.
                if (sender == baseValue) {
                    if (AppUtils.isDecimalNumber(baseValue.get())) {
                        field = baseValueResult;
                    } else {
                        return;
                    }
                } else if (sender == periodValue) {
                    if (AppUtils.isDecimalNumber(periodValue.get())) {
                        field = periodValueResult;
                    } else {
                        return;
                    }
                } else if (sender == rateValue) {
                    if (AppUtils.isDecimalNumber(rateValue.get())) {
                        field = rateValueResult;
                    } else {
                        return;
                    }
                } else if (sender == dividendValue) {
                    if (AppUtils.isDecimalNumber(dividendValue.get())) {
                        field = dividendValueResult;
                    } else {
                        return;
                    }
                } else if (sender == terminalValue) {
                    if (AppUtils.isDecimalNumber(terminalValue.get())) {
                        field = terminalValueResult;
                    } else {
                        return;
                    }
                } else if (sender == projectionYears) {
                    // A new projectionYears clears its own result and recomputes every growth
                    // rate whose initial and ending values are valid.
                    if (AppUtils.isDecimalNumber(projectionYears.get())) {
                        field = projectionYearsResult;
                        // Each compute call re-checks its own initial and ending values, so groups
                        // still missing input are skipped while the rest update to the new period.
                        computeEpsGrowth(ForecastViewModel.this);
                        computeFcfGrowth(ForecastViewModel.this);
                        computeProfitGrowth(ForecastViewModel.this);
                        computeSalesGrowth(ForecastViewModel.this);
                        computeAssetsGrowth(ForecastViewModel.this);
                        computeReservesGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == sharesValue) {
                    if (AppUtils.isDecimalNumber(sharesValue.get())) {
                        field = sharesValueResult;
                    } else {
                        return;
                    }
                } else if (sender == initialEps) {
                    // computeEpsGrowth sets epsGrowth, which re-enters this callback synchronously
                    // and clears epsGrowthResult first; field is a local, so the nested call
                    // cannot replace it, and initialEpsResult is cleared after the nested call
                    // returns.
                    if (AppUtils.isDecimalNumber(initialEps.get())) {
                        field = initialEpsResult;
                        computeEpsGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == endingEps) {
                    if (AppUtils.isDecimalNumber(endingEps.get())) {
                        field = endingEpsResult;
                        computeEpsGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == epsGrowth) {
                    // Growth fields end the chain: they clear their result but trigger no
                    // computation, so a growth update cannot loop back into another recomputation.
                    if (AppUtils.isDecimalNumber(epsGrowth.get())) {
                        field = epsGrowthResult;
                    } else {
                        return;
                    }
                } else if (sender == initialFcf) {
                    if (AppUtils.isDecimalNumber(initialFcf.get())) {
                        field = initialFcfResult;
                        computeFcfGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == endingFcf) {
                    if (AppUtils.isDecimalNumber(endingFcf.get())) {
                        field = endingFcfResult;
                        computeFcfGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == fcfGrowth) {
                    if (AppUtils.isDecimalNumber(fcfGrowth.get())) {
                        field = fcfGrowthResult;
                    } else {
                        return;
                    }
                } else if (sender == initialProfit) {
                    if (AppUtils.isDecimalNumber(initialProfit.get())) {
                        field = initialProfitResult;
                        computeProfitGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == endingProfit) {
                    if (AppUtils.isDecimalNumber(endingProfit.get())) {
                        field = endingProfitResult;
                        computeProfitGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == profitGrowth) {
                    if (AppUtils.isDecimalNumber(profitGrowth.get())) {
                        field = profitGrowthResult;
                    } else {
                        return;
                    }
                } else if (sender == initialSales) {
                    if (AppUtils.isDecimalNumber(initialSales.get())) {
                        field = initialSalesResult;
                        computeSalesGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == endingSales) {
                    if (AppUtils.isDecimalNumber(endingSales.get())) {
                        field = endingSalesResult;
                        computeSalesGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == salesGrowth) {
                    if (AppUtils.isDecimalNumber(salesGrowth.get())) {
                        field = salesGrowthResult;
                    } else {
                        return;
                    }
                } else if (sender == initialAssets) {
                    if (AppUtils.isDecimalNumber(initialAssets.get())) {
                        field = initialAssetsResult;
                        computeAssetsGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == endingAssets) {
                    if (AppUtils.isDecimalNumber(endingAssets.get())) {
                        field = endingAssetsResult;
                        computeAssetsGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == assetsGrowth) {
                    if (AppUtils.isDecimalNumber(assetsGrowth.get())) {
                        field = assetsGrowthResult;
                    } else {
                        return;
                    }
                } else if (sender == initialReserves) {
                    if (AppUtils.isDecimalNumber(initialReserves.get())) {
                        field = initialReservesResult;
                        computeReservesGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == endingReserves) {
                    if (AppUtils.isDecimalNumber(endingReserves.get())) {
                        field = endingReservesResult;
                        computeReservesGrowth(ForecastViewModel.this);
                    } else {
                        return;
                    }
                } else if (sender == reservesGrowth) {
                    if (AppUtils.isDecimalNumber(reservesGrowth.get())) {
                        field = reservesGrowthResult;
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                // Reached only when a branch picked a result field, which happens only for a valid
                // decimal; clearing happens after any growth recomputation for this change.
                field.set("");
            }
        };

        // Every input is registered with the same callback, and the callback tells them apart by
        // identity, so a field that is registered here without its own branch has its changes
        // ignored.
        baseValue.addOnPropertyChangedCallback(onDataChanged);
        periodValue.addOnPropertyChangedCallback(onDataChanged);
        rateValue.addOnPropertyChangedCallback(onDataChanged);
        dividendValue.addOnPropertyChangedCallback(onDataChanged);
        terminalValue.addOnPropertyChangedCallback(onDataChanged);
        projectionYears.addOnPropertyChangedCallback(onDataChanged);
        sharesValue.addOnPropertyChangedCallback(onDataChanged);
        initialEps.addOnPropertyChangedCallback(onDataChanged);
        endingEps.addOnPropertyChangedCallback(onDataChanged);
        epsGrowth.addOnPropertyChangedCallback(onDataChanged);
        initialFcf.addOnPropertyChangedCallback(onDataChanged);
        endingFcf.addOnPropertyChangedCallback(onDataChanged);
        fcfGrowth.addOnPropertyChangedCallback(onDataChanged);
        initialProfit.addOnPropertyChangedCallback(onDataChanged);
        endingProfit.addOnPropertyChangedCallback(onDataChanged);
        profitGrowth.addOnPropertyChangedCallback(onDataChanged);
        initialSales.addOnPropertyChangedCallback(onDataChanged);
        endingSales.addOnPropertyChangedCallback(onDataChanged);
        salesGrowth.addOnPropertyChangedCallback(onDataChanged);
        initialAssets.addOnPropertyChangedCallback(onDataChanged);
        endingAssets.addOnPropertyChangedCallback(onDataChanged);
        assetsGrowth.addOnPropertyChangedCallback(onDataChanged);
        initialReserves.addOnPropertyChangedCallback(onDataChanged);
        endingReserves.addOnPropertyChangedCallback(onDataChanged);
        reservesGrowth.addOnPropertyChangedCallback(onDataChanged);
    }

    /**
     * Static and handed the view model so the callback can call it through ForecastViewModel.this.
     * Example: projectionYears "6", initialEps "2", endingEps "4" all pass the check and parse to
     * 6.0, 2.0 and 4.0, which are passed as (initial, ending, period) = (2.0, 4.0, 6.0).
     */
    public static void computeEpsGrowth(ForecastViewModel viewModel) {
        boolean hasPeriods = AppUtils.isDecimalNumber(viewModel.projectionYears.get());
        boolean hasInitial = AppUtils.isDecimalNumber(viewModel.initialEps.get());
        boolean hasEnding = AppUtils.isDecimalNumber(viewModel.endingEps.get());

        // All three inputs must be valid decimals; if any is not, epsGrowth is left unchanged
        // rather than cleared, so an older value can remain.
        if (hasPeriods && hasInitial && hasEnding) {
            double period = NumberParser.parseNumber(viewModel.projectionYears.get());
            double initial = NumberParser.parseNumber(viewModel.initialEps.get());
            double ending = NumberParser.parseNumber(viewModel.endingEps.get());
            // The argument order is initial, ending, period; swapping initial and ending would
            // give the rate of the reverse change.
            double growth = AppUtils.calculateCagr(initial, ending, period);
            // Formatting with decimalFormat before set means the growth field holds text with at
            // most two fraction digits, and setting it fires the callback for epsGrowth.
            viewModel.epsGrowth.set(viewModel.decimalFormat.format(growth));
        }
    }

    /**
     * Same steps as computeEpsGrowth, using initialFcf and endingFcf and writing fcfGrowth.
     */
    public static void computeFcfGrowth(ForecastViewModel viewModel) {
        boolean hasPeriods = AppUtils.isDecimalNumber(viewModel.projectionYears.get());
        boolean hasInitial = AppUtils.isDecimalNumber(viewModel.initialFcf.get());
        boolean hasEnding = AppUtils.isDecimalNumber(viewModel.endingFcf.get());

        if (hasPeriods && hasInitial && hasEnding) {
            double period = NumberParser.parseNumber(viewModel.projectionYears.get());
            double initial = NumberParser.parseNumber(viewModel.initialFcf.get());
            double ending = NumberParser.parseNumber(viewModel.endingFcf.get());
            double growth = AppUtils.calculateCagr(initial, ending, period);
            viewModel.fcfGrowth.set(viewModel.decimalFormat.format(growth));
        }
    }

    /**
     * Same steps, using the profit pair and writing profitGrowth.
     */
    public static void computeProfitGrowth(ForecastViewModel viewModel) {
        boolean hasPeriods = AppUtils.isDecimalNumber(viewModel.projectionYears.get());
        boolean hasInitial = AppUtils.isDecimalNumber(viewModel.initialProfit.get());
        boolean hasEnding = AppUtils.isDecimalNumber(viewModel.endingProfit.get());

        if (hasPeriods && hasInitial && hasEnding) {
            double period = NumberParser.parseNumber(viewModel.projectionYears.get());
            double initial = NumberParser.parseNumber(viewModel.initialProfit.get());
            double ending = NumberParser.parseNumber(viewModel.endingProfit.get());
            double growth = AppUtils.calculateCagr(initial, ending, period);
            viewModel.profitGrowth.set(viewModel.decimalFormat.format(growth));
        }
    }

    /**
     * Same steps, using the sales pair and writing salesGrowth.
     */
    public static void computeSalesGrowth(ForecastViewModel viewModel) {
        boolean hasPeriods = AppUtils.isDecimalNumber(viewModel.projectionYears.get());
        boolean hasInitial = AppUtils.isDecimalNumber(viewModel.initialSales.get());
        boolean hasEnding = AppUtils.isDecimalNumber(viewModel.endingSales.get());

        if (hasPeriods && hasInitial && hasEnding) {
            double period = NumberParser.parseNumber(viewModel.projectionYears.get());
            double initial = NumberParser.parseNumber(viewModel.initialSales.get());
            double ending = NumberParser.parseNumber(viewModel.endingSales.get());
            double growth = AppUtils.calculateCagr(initial, ending, period);
            viewModel.salesGrowth.set(viewModel.decimalFormat.format(growth));
        }
    }

    /**
     * Same steps, using the assets pair and writing assetsGrowth.
     */
    public static void computeAssetsGrowth(ForecastViewModel viewModel) {
        boolean hasPeriods = AppUtils.isDecimalNumber(viewModel.projectionYears.get());
        boolean hasInitial = AppUtils.isDecimalNumber(viewModel.initialAssets.get());
        boolean hasEnding = AppUtils.isDecimalNumber(viewModel.endingAssets.get());

        if (hasPeriods && hasInitial && hasEnding) {
            double period = NumberParser.parseNumber(viewModel.projectionYears.get());
            double initial = NumberParser.parseNumber(viewModel.initialAssets.get());
            double ending = NumberParser.parseNumber(viewModel.endingAssets.get());
            double growth = AppUtils.calculateCagr(initial, ending, period);
            viewModel.assetsGrowth.set(viewModel.decimalFormat.format(growth));
        }
    }

    /**
     * Same steps, using the reserves pair and writing reservesGrowth.
     */
    public static void computeReservesGrowth(ForecastViewModel viewModel) {
        boolean hasPeriods = AppUtils.isDecimalNumber(viewModel.projectionYears.get());
        boolean hasInitial = AppUtils.isDecimalNumber(viewModel.initialReserves.get());
        boolean hasEnding = AppUtils.isDecimalNumber(viewModel.endingReserves.get());

        if (hasPeriods && hasInitial && hasEnding) {
            double period = NumberParser.parseNumber(viewModel.projectionYears.get());
            double initial = NumberParser.parseNumber(viewModel.initialReserves.get());
            double ending = NumberParser.parseNumber(viewModel.endingReserves.get());
            double growth = AppUtils.calculateCagr(initial, ending, period);
            viewModel.reservesGrowth.set(viewModel.decimalFormat.format(growth));
        }
    }
}
