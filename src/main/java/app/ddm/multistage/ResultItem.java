/*
 * One year's row of multistage DDM results, each value stored as display text in an observable
 * field so bound views update when a field is set later.
 */
package app.ddm.multistage;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class ResultItem implements ListItem {

    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> netIncome = new ObservableField<>();
    public final ObservableField<String> growthRate = new ObservableField<>();
    public final ObservableField<String> dividendPerShare = new ObservableField<>();
    public final ObservableField<String> presentValue = new ObservableField<>();

    /**
     * Values are stored as given, with no parsing or formatting; PdfTableWriter reads year,
     * growthRate, dividendPerShare and presentValue from them.
     */
    public ResultItem(String year, String netIncome, String growthRate, String dividendPerShare,
                      String presentValue) {
        this.year.set(year);
        this.netIncome.set(netIncome);
        this.growthRate.set(growthRate);
        this.dividendPerShare.set(dividendPerShare);
        this.presentValue.set(presentValue);
    }
}
