/*
 * Turns the yearly PE and EPS values held by the valuation view model into result rows shown in a
 * RecyclerView. The constructor copies the ValueItem entries out of the settings, shows an
 * interstitial on the UI thread and attaches the adapter. It then submits a ValuationTask to the
 * shared thread pool. That task computes average PE ratios, three EPS growth scenarios, target
 * prices and entry prices, and appends the formatted rows to items. Only after the whole list is
 * built does it post a ResultListUpdater to the UI thread to publish the rows.
 */
package app.valuation2;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ThreadPool;
import app.ads.ShowInterstitial;
import app.empty.EmptyItem;
import app.pdf.NumberParser;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.QuintTextModel;
import app.portfolio.SingleHintModel;
import app.portfolio.SingleTextModel;
import app.portfolio.TwinTextModel;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public strictfp class ValuationPresenter {
    
    /**
     * Prints at most two decimals and drops trailing zeros, so 3.14159 becomes "3.14" and 15.5
     * stays "15.5".
     */
    public final DecimalFormat format = new DecimalFormat("##.##");
    
    public final Activity activity;
    public final List<ValueItem> years;
    public final PeValuationCalViewModel settings;
    public final ResultAdapter adapter = new ResultAdapter(new ArrayList<>());
    public final List<ListItem> items = new ArrayList<>();
    
    public ValuationPresenter(Activity activity, RecyclerView recyclerView, PeValuationCalViewModel settings) {
        this.activity = activity;
        this.settings = settings;
        // keep only the yearly rows of the entered values
        ArrayList<ValueItem> yearList = new ArrayList<>();
        // The calculation reads rows by position, so the year order is the iteration order of
        // itemsByName.values(). Rows of any other ListItem type are skipped.
        for (ListItem listItem : new ArrayList<>(settings.itemsByName.values())) {
            if (listItem instanceof ValueItem) {
                yearList.add((ValueItem) listItem);
            }
        }
        years = yearList;
        
        activity.runOnUiThread(new ShowInterstitial(activity));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    
        ValuationTask valuationTask = new ValuationTask();
        // The valuation runs off the UI thread. Until it finishes, the adapter shows its initial
        // empty list.
        ThreadPool.executor.submit(valuationTask);
    }
    
    public class ValuationTask implements Runnable {
        @Override
        public strictfp void run() {
            // With no year rows nothing is computed, and the adapter is never updated.
            if (years != null && years.size() > 0){
                double total = 0;
                double totalGrowth = 0;
                double avg4 = 0;
                double currentEps = 0;
                
                int i = 0;
                for (ValueItem item : years){
                    // The value field holds the per-year PE ratio (the PDF writes it under the PE
                    // ratio header), so despite the variable name these numbers feed the PE
                    // averages.
                    double eps = NumberParser.parseNumber(item.value.get());
                    
                    // Growth is measured on the remark (EPS) column from the previous row to this
                    // one. For example, EPS 2.0 then 2.5 adds 0.25. A previous EPS of zero makes
                    // the sum infinite or NaN.
                    if (i>=1) {
                        double previous = NumberParser.parseNumber(years.get(i-1).remark.get());
                        totalGrowth += (NumberParser.parseNumber(years.get(i).remark.get()) - previous) / previous;
                    }
                    // Only the first four rows go into the four-year average.
                    if (i < 4) avg4 += eps;
                    total += eps;
                    // The seventh row's EPS is taken as the current EPS; with fewer than seven
                    // rows it stays 0.
                    if (i == 6) currentEps = NumberParser.parseNumber(item.remark.get());
                    i++;
                }
                
                // The divisors are fixed at 7 and 4 whatever the row count. For example, PE values
                // 10, 12, 14, 16, 18, 20 and 22 give avg7 = 112/7 = 16 and avg4 = 52/4 = 13.
                double avg7 = total/7;
                avg4 = avg4/4;
                items.add(new TwinTextModel("7 Years Average PE Ratio", format.format(avg7)));
                items.add(new TwinTextModel("4 Years Average PE Ratio", format.format(avg4)));
                items.add(new TwinTextModel("Current Year EPS", format.format(currentEps)));
                
                double growth1, growth2, growth3;
    
                // A non-empty dividend field overrides the computed rate. Otherwise the summed
                // growth ratios are divided by 7 and turned into a percentage, so ratios summing
                // to 0.7 give 10%.
                if (!TextUtils.isEmpty(settings.dividend.get())){
                    growth1 = NumberParser.parseNumber(settings.dividend.get());
                } else {
                    growth1 = totalGrowth/7 * 100;
                }
                // The second scenario is half the first rate. The third is the negated roe field
                // when it is filled, or else the negated first rate.
                growth2 = growth1/2;
                if (!TextUtils.isEmpty(settings.roe.get())){
                    growth3 = -NumberParser.parseNumber(settings.roe.get());
                } else {
                    growth3 = -growth1;
                }
                
                // One row holds all three rates; PdfReportWriter.writeGrowthRow prints its second
                // to fourth fields.
                items.add(new QuintTextModel("EPS Growth Rate",
                        StringUtils.appendFormatted(format, growth1, new StringBuilder(), "%"),
                        StringUtils.appendFormatted(format, growth2, new StringBuilder(), "%"),
                        StringUtils.appendFormatted(format, growth3, new StringBuilder(), "%"),
                        "Note: Max Eps Growth = 20%"));
                
                items.add(new SingleTextModel(
                        StringUtils.appendFormatted(format, growth1, StringUtils.newBuilderFrom("EPS Growth: "), "%")));
                // The power of 1 is a single year of growth, so EPS 2.0 at 10% gives 2.2.
                double eps1Year = currentEps * Math.pow((1 + growth1/100),1); // 1 year
                items.add(new TwinTextModel("1 Year Estimated EPS", format.format(eps1Year)));
                items.add(new SingleHintModel(StringUtils.newBuilderFrom("PE Ratio: ")
                        .append(format.format(avg7)).toString()));
                // The estimated EPS times each average PE gives the target prices. With the
                // numbers above, 2.2 × 16 = 35.2 and 2.2 × 13 = 28.6, averaging 31.9.
                double targetPrice7 = eps1Year * avg7;
                items.add(new TwinTextModel("Target Price", format.format(targetPrice7)));
                items.add(new SingleHintModel(StringUtils.newBuilderFrom("PE Ratio: ")
                        .append(format.format(avg4)).toString()));
                double targetPrice4 = eps1Year * avg4;
                items.add(new TwinTextModel("Target Price", format.format(targetPrice4)));
                double averageTargetPrice = (targetPrice7 + targetPrice4) / 2;
                items.add(new PairTextModel("Average Target Price", format.format(averageTargetPrice)));
                // The entry price is two-thirds of the average target, so 31.9 gives about 21.27.
                double targetEntryPrice = averageTargetPrice * (2d/3);
                items.add(new DualTextModel("Entry Price", format.format(targetEntryPrice)));
                
                // The second scenario repeats the same steps with the halved growth rate.
                items.add(new SingleTextModel(
                        StringUtils.appendFormatted(format, growth2, StringUtils.newBuilderFrom("EPS Growth: "), "%")));
                double eps2Year = currentEps * Math.pow((1 + growth2/100),1); // 1 year
                items.add(new TwinTextModel("1 Year Estimated EPS", format.format(eps2Year)));
                items.add(new SingleHintModel(StringUtils.newBuilderFrom("PE Ratio: ")
                        .append(format.format(avg7)).toString()));
                double targetPrice2d7 = eps2Year * avg7;
                items.add(new TwinTextModel("Target Price", format.format(targetPrice2d7)));
                items.add(new SingleHintModel(StringUtils.newBuilderFrom("PE Ratio: ")
                        .append(format.format(avg4)).toString()));
                double targetPrice2d4 = eps2Year * avg4;
                items.add(new TwinTextModel("Target Price", format.format(targetPrice2d4)));
                double average2Pe = (targetPrice2d7 + targetPrice2d4) / 2;
                items.add(new PairTextModel("Average Target Price", format.format(average2Pe)));
                double target2EntryPrice = average2Pe * (2d/3);
                items.add(new DualTextModel("Entry Price", format.format(target2EntryPrice)));
    
                // The third scenario repeats them with the negative rate, so its estimated EPS is
                // below the current EPS.
                items.add(new SingleTextModel(
                        StringUtils.appendFormatted(format, growth3, StringUtils.newBuilderFrom("EPS Growth: "), "%")));
                double eps3Year = currentEps * Math.pow((1 + growth3/100),1); // 1 year
                items.add(new TwinTextModel("1 Year Estimated EPS", format.format(eps3Year)));
                items.add(new SingleHintModel(StringUtils.newBuilderFrom("PE Ratio: ")
                        .append(format.format(avg7)).toString()));
                double targetPrice3d7 = avg7 * eps3Year;
                items.add(new TwinTextModel("Target Price", format.format(targetPrice3d7)));
                items.add(new SingleHintModel(StringUtils.newBuilderFrom("PE Ratio: ")
                        .append(format.format(avg4)).toString()));
                double targetPrice3d4 = eps3Year * avg4;
                items.add(new TwinTextModel("Target Price", format.format(targetPrice3d4)));
                double average3Pe = (targetPrice3d7 + targetPrice3d4) / 2;
                items.add(new PairTextModel("Average Target Price", format.format(average3Pe)));
                double target3EntryPrice = average3Pe * (2d/3);
                items.add(new DualTextModel("Entry Price", format.format(target3EntryPrice)));
    
                // The positive-growth summary reuses only the first two scenarios and averages
                // their target and entry prices.
                items.add(new SingleTextModel("Positive Earnings Growth"));
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth1, new StringBuilder(), "% Target Price"),
                        format.format(averageTargetPrice)
                ));
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth2, new StringBuilder(), "% Target Price"),
                        format.format(average2Pe)
                ));
                items.add(new PairTextModel("Average Target Price",
                        format.format((averageTargetPrice + average2Pe) / 2)));
                
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth1, new StringBuilder(), "% Entry Price"),
                        format.format(targetEntryPrice)
                ));
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth2, new StringBuilder(), "% Entry Price"),
                        format.format(target2EntryPrice)
                ));
                items.add(new DualTextModel("Average Entry Price",
                        format.format((targetEntryPrice + target2EntryPrice) / 2)));
                
                // The stable-growth summary averages all three scenarios, including the negative
                // one.
                items.add(new SingleTextModel("Stable Earnings Growth"));
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth1, new StringBuilder(), "% Target Price"),
                        format.format(averageTargetPrice)
                ));
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth2, new StringBuilder(), "% Target Price"),
                        format.format(average2Pe)
                ));
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth3, new StringBuilder(), "% Target Price"),
                        format.format(average3Pe)
                ));
                items.add(new PairTextModel("Average Target Price",
                        format.format((averageTargetPrice + average2Pe + average3Pe) / 3)));
                
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth1, new StringBuilder(), "% Entry Price"),
                        format.format(targetEntryPrice)
                ));
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth2, new StringBuilder(), "% Entry Price"),
                        format.format(target2EntryPrice)
                ));
                items.add(new TwinTextModel(
                        StringUtils.appendFormatted(format, growth3, new StringBuilder(), "% Entry Price"),
                        format.format(target3EntryPrice)
                ));
                items.add(new DualTextModel("Average Entry Price",
                        format.format((targetEntryPrice + target2EntryPrice + target3EntryPrice) / 3)));
    
                // A trailing empty row ends the list.
                items.add(new EmptyItem());
                
                // The finished list is handed to the UI thread, where ResultListUpdater applies it
                // to the adapter; items is not changed after this point.
                activity.runOnUiThread(new ResultListUpdater(ValuationPresenter.this, items));
            }
        }
    }
    
}
