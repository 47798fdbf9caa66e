/*
 * Reads the entered figures, derives a full, half and negated growth rate for EPS and for net
 * profit, and runs each rate through two projections: EPS times PE, and net profit times industry
 * PE, discounted by the index return and divided by shares. Every result is formatted and appended
 * in display order to one rows list on a pool thread. Only after the last row is added does the
 * list go to the UI thread. The constructor wires the RecyclerView before submitting the task, so
 * the adapter exists when rows arrive.
 */
package app.obmenia.ui;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ads.ShowInterstitial;
import app.empty.EmptyItem;
import app.pdf.NumberParser;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.QuintTextModel;
import app.portfolio.SingleTextModel;
import app.portfolio.TwinTextModel;
import app.ThreadPool;
import app.ui.recycler.ListItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Builds a valuation table from the fields in ObmeNiaFields: a header of current figures, three
 * growth scenarios (full, half, negative), then two summaries. The list is filled on a worker
 * thread and handed to the UI thread when done.
 */
public strictfp class ValuationPresenter {

    /**
     * Shows at most two fraction digits with no grouping and no trailing zeros, so 3.22102 prints
     * as 3.22, 3.0 as 3 and 12345.678 as 12345.68; every number in the table goes through it.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("##.##");
    /**
     * Starts with an empty list; the finished rows reach the screen only through
     * AdapterRefreshRunnable on the UI thread.
     */
    public final ObmeNiaAdapter adapter = new ObmeNiaAdapter(new ArrayList<>());
    public final Activity activity;
    public final ObmeNiaFields inputs;
    /**
     * Filled only by CalculateTask, one append per displayed row, so the order of the add calls is
     * the order on screen; nothing in this class clears it, so running the task a second time
     * would append a second copy of the table.
     */
    public final List<ListItem> rows = new ArrayList<>();

    public ValuationPresenter(Activity activity, RecyclerView recyclerView, ObmeNiaFields inputs) {

        this.activity = activity;
        this.inputs = inputs;

        // runOnUiThread runs the ad at once when the constructor is called on the UI thread, and
        // otherwise queues it.
        activity.runOnUiThread(new ShowInterstitial(activity));

        // The layout manager and adapter are attached before the task is submitted, so the refresh
        // posted at the end finds an adapter in place.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        ThreadPool.executor.submit(new CalculateTask());


    }

    private class CalculateTask implements Runnable {
        @Override
        public void run() {
            // With no inputs nothing is computed or posted, and the list stays empty.
            if (inputs != null) {

                // Years must be a non-null integer string: null throws NullPointerException and
                // text such as 2.5 throws NumberFormatException, and either one ends the task
                // before any row is posted.
                int years = Integer.parseInt(Objects.requireNonNull(inputs.years.get()));
                // Only the ending EPS and net profit are projected forward; the starting values
                // are used only when no growth rate is typed in.
                double eps_start = NumberParser.parseNumber(inputs.epsBeginning.get());
                double eps_end = NumberParser.parseNumber(inputs.epsEnding.get());
                double np_start = NumberParser.parseNumber(inputs.netProfitBeginning.get());
                double np_end = NumberParser.parseNumber(inputs.netProfitEnding.get());
                double pe_ratio = NumberParser.parseNumber(inputs.pe.get());
                double industryPE = NumberParser.parseNumber(inputs.industryPe.get());
                double expectedReturn = NumberParser.parseNumber(inputs.oneYearIndexReturn.get());
                double currentMarketCap = NumberParser.parseNumber(inputs.ratioQ.get());
                double sharesOutstanding = NumberParser.parseNumber(inputs.ratioA.get());

                rows.add(new TwinTextModel("Current EPS", priceFormat.format(eps_end)));
                rows.add(new TwinTextModel("Current PE", priceFormat.format(pe_ratio)));
                rows.add(new TwinTextModel("Current Market Capitalization", priceFormat.format(currentMarketCap)));
                rows.add(new TwinTextModel("Share Outstanding", priceFormat.format(sharesOutstanding)));
                // Derived rather than entered: a market cap of 1000 over 50 shares prints 20,
                // while zero shares gives infinity or NaN under double arithmetic instead of an
                // exception.
                rows.add(new TwinTextModel("Current Stock Price", priceFormat.format(currentMarketCap / sharesOutstanding)));

                double yearlyEpsGrowthRate;
                // A typed EPS rate takes precedence over the computed one. Only when the field is
                // empty is a compound rate taken from the start and end EPS across the given
                // years. The rate is a percentage, so 10 means 10%.
                if (!TextUtils.isEmpty(inputs.ratioS.get()))
                    yearlyEpsGrowthRate = NumberParser.parseNumber(inputs.ratioS.get());
                else
                    yearlyEpsGrowthRate = AppUtils.calculateCagr(eps_start, eps_end, years);
                // The half scenario has no override of its own; it is always half of whichever
                // full rate was chosen, so 10 becomes 5.
                double yearlyEpsGrowthHalf = yearlyEpsGrowthRate / 2;

                double yearlyEpsGrowthNeg;
                // The typed value is negated, so entering 5 gives -5 and entering -5 gives +5;
                // when the field is empty, the full rate is mirrored, so 10 becomes -10.
                if (!TextUtils.isEmpty(inputs.ratioU.get()))
                    yearlyEpsGrowthNeg = -NumberParser.parseNumber(inputs.ratioU.get());
                else
                    yearlyEpsGrowthNeg = -yearlyEpsGrowthRate;

                rows.add(new QuintTextModel("EPS Growth Rate", priceFormat.format(yearlyEpsGrowthRate) + "%", priceFormat.format(yearlyEpsGrowthHalf) + "%",
                        priceFormat.format(yearlyEpsGrowthNeg) + "%", "Note: Max EPS Growth Rate = 20%"));

                // Profit rates follow the same pattern as EPS, with their own override fields, so
                // the EPS and profit rates can differ in every scenario.
                double yearlyProfitGrowthRate;
                if (!TextUtils.isEmpty(inputs.ratioW.get()))
                    yearlyProfitGrowthRate = NumberParser.parseNumber(inputs.ratioW.get());
                else
                    yearlyProfitGrowthRate = AppUtils.calculateCagr(np_start, np_end, years);

                double yearlyProfitGrowthHalf = yearlyProfitGrowthRate / 2;

                double yearlyProfitGrowthNeg;
                if (!TextUtils.isEmpty(inputs.ratioY.get()))
                    yearlyProfitGrowthNeg = -NumberParser.parseNumber(inputs.ratioY.get());
                else
                    yearlyProfitGrowthNeg = -yearlyProfitGrowthRate;
                rows.add(new QuintTextModel("Profit Growth Rate", priceFormat.format(yearlyProfitGrowthRate) + "%", priceFormat.format(yearlyProfitGrowthHalf) + "%",
                        priceFormat.format(yearlyProfitGrowthNeg) + "%", "Note: Max Profit Growth Rate = 20%"));

                // Scenario with the full growth rates
                rows.add(new SingleTextModel("EPS Growth Rate: " + priceFormat.format(yearlyEpsGrowthRate) + "%\nProfit Growth Rate: " + priceFormat.format(yearlyProfitGrowthRate) + "%"));
                // Compounds the ending EPS by the rate: eps_end 2 at a rate of 10 over 5 years
                // gives 2 × 1.1^5 = 3.22102, printed as 3.22.
                double epsAfter1 = eps_end * Math.pow((1 + (yearlyEpsGrowthRate / 100)), years);
                rows.add(new TwinTextModel("Estimated EPS after " + years + " years", priceFormat.format(epsAfter1)));
                // The target uses the stock's own PE: 3.22102 × 15 = 48.3153.
                double targetPrice1 = epsAfter1 * pe_ratio;
                rows.add(new TwinTextModel("Target Price (PE)", priceFormat.format(targetPrice1)));
                // The entry price is two thirds of the target, so 48.3153 becomes 32.2102; the
                // same factor is used for every entry price below.
                double priceEntry1 = targetPrice1 * 0.6666666666666666;
                rows.add(new DualTextModel("Entry Price (PE)", priceFormat.format(priceEntry1)));
                // Net profit is projected through AppUtils.futureValue with the same
                // percentage-style rate, not with the Math.pow form used for EPS.
                double netProfitAfter1 = AppUtils.futureValue(np_end, yearlyProfitGrowthRate, years);
                rows.add(new TwinTextModel("Estimated Net Profit after " + years + " years", priceFormat.format(netProfitAfter1)));
                // Uses the industry PE, not the stock's own PE, to turn projected profit into a
                // market cap.
                double marketCapAfter1 = netProfitAfter1 * industryPE;
                rows.add(new TwinTextModel("Estimated Market Cap after " + years + " years", priceFormat.format(marketCapAfter1)));
                // Discounts by the index return as a yearly percentage: 1000 at 10% over 2 years
                // becomes 1000 / 1.21 = 826.45.
                double discountedSumAfter1 = marketCapAfter1 / Math.pow((1 + (expectedReturn / 100)), years);
                rows.add(new TwinTextModel("Discounted Market Cap", priceFormat.format(discountedSumAfter1)));
                // Per-share value of the discounted cap; as with the current price, zero shares
                // yields infinity or NaN.
                double targetPrice2 = discountedSumAfter1 / sharesOutstanding;
                rows.add(new TwinTextModel("Target Price (Profit)", priceFormat.format(targetPrice2)));
                double priceEntry2 = targetPrice2 * 0.6666666666666666;
                rows.add(new DualTextModel("Entry Price (Profit)", priceFormat.format(priceEntry2)));
                // Scenario with half the growth rates
                rows.add(new SingleTextModel("EPS Growth Rate: " + priceFormat.format(yearlyEpsGrowthHalf) + "%\nProfit Growth Rate: " + priceFormat.format(yearlyProfitGrowthHalf) + "%"));
                // Same steps as the full scenario but with the halved rates: eps_end 2 at 5% for 5
                // years gives 2.55256, which at PE 15 is a target of 38.29.
                double epsAfter2 = eps_end * Math.pow((1 + (yearlyEpsGrowthHalf / 100)), years);
                rows.add(new TwinTextModel("Estimated EPS after " + years + " years", priceFormat.format(epsAfter2)));
                double targetPrice3 = epsAfter2 * pe_ratio;
                rows.add(new TwinTextModel("Target Price (PE)", priceFormat.format(targetPrice3)));
                double priceEntry3 = targetPrice3 * 0.6666666666666666;
                rows.add(new DualTextModel("Entry Price (PE)", priceFormat.format(priceEntry3)));
                double netProfitAfter2 = AppUtils.futureValue(np_end, yearlyProfitGrowthHalf, years);
                rows.add(new TwinTextModel("Estimated Net Profit after " + years + " years", priceFormat.format(netProfitAfter2)));
                double marketCapAfter2 = netProfitAfter2 * industryPE;
                rows.add(new TwinTextModel("Estimated Market Cap after " + years + " years", priceFormat.format(marketCapAfter2)));
                double discountedSumAfter2 = marketCapAfter2 / Math.pow((1 + (expectedReturn / 100)), years);
                rows.add(new TwinTextModel("Discounted Market Cap", priceFormat.format(discountedSumAfter2)));
                double targetPrice4 = discountedSumAfter2 / sharesOutstanding;
                rows.add(new TwinTextModel("Target Price (Profit)", priceFormat.format(targetPrice4)));
                double priceEntry4 = targetPrice4 * 0.6666666666666666;
                rows.add(new DualTextModel("Entry Price (Profit)", priceFormat.format(priceEntry4)));
                // Scenario with negative growth rates
                rows.add(new SingleTextModel("EPS Growth Rate: " + priceFormat.format(yearlyEpsGrowthNeg) + "%\nProfit Growth Rate: " + priceFormat.format(yearlyProfitGrowthNeg) + "%"));
                // A negative rate shrinks EPS: 2 at -10% for 5 years is 2 × 0.9^5 = 1.18098, a
                // PE-15 target of 17.71. At -100% the base is 0, and EPS becomes 0 for any
                // positive year count.
                double epsAfter3 = eps_end * Math.pow((1 + (yearlyEpsGrowthNeg / 100)), years);
                rows.add(new TwinTextModel("Estimated EPS after " + years + " years", priceFormat.format(epsAfter3)));
                double targetPrice5 = epsAfter3 * pe_ratio;
                rows.add(new TwinTextModel("Target Price (PE)", priceFormat.format(targetPrice5)));
                double priceEntry5 = targetPrice5 * 0.6666666666666666;
                rows.add(new DualTextModel("Entry Price (PE)", priceFormat.format(priceEntry5)));
                // The negated profit rate is passed to futureValue as it stands, and the
                // discounting steps below apply just as in the other scenarios.
                double netProfitAfter3 = AppUtils.futureValue(np_end, yearlyProfitGrowthNeg, years);
                rows.add(new TwinTextModel("Estimated Net Profit after " + years + " years", priceFormat.format(netProfitAfter3)));
                double marketCapAfter3 = netProfitAfter3 * industryPE;
                rows.add(new TwinTextModel("Estimated Market Cap after " + years + " years", priceFormat.format(marketCapAfter3)));
                double discountedSumAfter3 = marketCapAfter3 / Math.pow((1 + (expectedReturn / 100)), years);
                rows.add(new TwinTextModel("Discounted Market Cap", priceFormat.format(discountedSumAfter3)));
                double targetPrice6 = discountedSumAfter3 / sharesOutstanding;
                rows.add(new TwinTextModel("Target Price (Profit)", priceFormat.format(targetPrice6)));
                double priceEntry6 = targetPrice6 * 0.6666666666666666;
                rows.add(new DualTextModel("Entry Price (Profit)", priceFormat.format(priceEntry6)));
                // Summary over the full and half growth scenarios
                rows.add(new SingleTextModel("Positive Earnings Growth"));
                // Repeats values already computed rather than recomputing them; labels reuse the
                // formatted rate, so a full rate of 10 yields the label 10% Target Price.
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthRate) + "% Target Price", priceFormat.format(targetPrice1)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthHalf) + "% Target Price", priceFormat.format(targetPrice3)));

                // Plain mean of the full and half targets: 48.3153 and 38.2884 average to
                // 43.30187, printed as 43.3.
                double averagePrice1 = (targetPrice1 + targetPrice3) / 2;
                rows.add(new PairTextModel("Average EPS Target Price", priceFormat.format(averagePrice1)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthRate) + "% Target Price", priceFormat.format(targetPrice2)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthHalf) + "% Target Price", priceFormat.format(targetPrice4)));
                double averagePrice2 = (targetPrice2 + targetPrice4) / 2;
                rows.add(new PairTextModel("Average Profit Target Price", priceFormat.format(averagePrice2)));

                // Each entry price is two thirds of its target, so each entry average equals two
                // thirds of the matching target average.
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthRate) + "% Entry Price", priceFormat.format(priceEntry1)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthHalf) + "% Entry Price", priceFormat.format(priceEntry3)));
                double averagePrice3 = (priceEntry1 + priceEntry3) / 2;
                rows.add(new DualTextModel("Average EPS Entry Price", priceFormat.format(averagePrice3)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthRate) + "% Entry Price", priceFormat.format(priceEntry2)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthHalf) + "% Entry Price", priceFormat.format(priceEntry4)));
                double averagePrice4 = (priceEntry2 + priceEntry4) / 2;
                rows.add(new DualTextModel("Average Profit Entry Price", priceFormat.format(averagePrice4)));
                // Summary over all three growth scenarios
                rows.add(new SingleTextModel("Stable Earnings Growth"));
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthRate) + "% Target Price", priceFormat.format(targetPrice1)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthHalf) + "% Target Price", priceFormat.format(targetPrice3)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthNeg) + "% Target Price", priceFormat.format(targetPrice5)));
                // Adds the negative scenario and divides by three: targets of 48.32, 38.29 and
                // 17.71 average to 34.77.
                double averagePrice5 = (targetPrice1 + targetPrice3 + targetPrice5) / 3;
                rows.add(new PairTextModel("Average EPS Target Price", priceFormat.format(averagePrice5)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthRate) + "% Target Price", priceFormat.format(targetPrice2)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthHalf) + "% Target Price", priceFormat.format(targetPrice4)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthNeg) + "% Target Price", priceFormat.format(targetPrice6)));
                double averagePrice6 = (targetPrice2 + targetPrice4 + targetPrice6) / 3;
                rows.add(new PairTextModel("Average Profit Target Price", priceFormat.format(averagePrice6)));


                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthRate) + "% Entry Price", priceFormat.format(priceEntry1)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthHalf) + "% Entry Price", priceFormat.format(priceEntry3)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyEpsGrowthNeg) + "% Entry Price", priceFormat.format(priceEntry5)));
                double averagePrice7 = (priceEntry1 + priceEntry3 + priceEntry5) / 3;
                rows.add(new DualTextModel("Average EPS Entry Price", priceFormat.format(averagePrice7)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthRate) + "% Entry Price", priceFormat.format(priceEntry2)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthHalf) + "% Entry Price", priceFormat.format(priceEntry4)));
                rows.add(new TwinTextModel(priceFormat.format(yearlyProfitGrowthNeg) + "% Entry Price", priceFormat.format(priceEntry6)));
                double averagePrice8 = (priceEntry2 + priceEntry4 + priceEntry6) / 3;
                rows.add(new DualTextModel("Average Profit Entry Price", priceFormat.format(averagePrice8)));
                // Closes the list with an empty row after the last summary.
                rows.add(new EmptyItem());

                // Posted only after every row is appended; the presenter and the full list are
                // handed over together.
                activity.runOnUiThread(new AdapterRefreshRunnable(ValuationPresenter.this, rows));

            }
        }
    }
}
