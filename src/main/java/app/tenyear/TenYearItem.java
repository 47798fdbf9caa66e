/*
 * Holds one ten-year row as observable strings: the year, the EPS, dividend and PPE values, and
 * the growth figure for each of the three.
 */
package app.tenyear;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class TenYearItem implements ListItem {
    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> eps = new ObservableField<>();
    public final ObservableField<String> dividend = new ObservableField<>();
    public final ObservableField<String> ppe = new ObservableField<>();
    public final ObservableField<String> epsGrowth = new ObservableField<>();
    public final ObservableField<String> dividendGrowth = new ObservableField<>();
    public final ObservableField<String> ppeGrowth = new ObservableField<>();

    /**
     * Arguments are stored in order. PdfTableBuilder prints the year as the header cell and
     * appends "%" to each growth value, e.g. a growth of "12.5" prints as "12.5%".
     */
    public TenYearItem(String year, String eps, String dividend, String ppe, String epsGrowth, String dividendGrowth, String ppeGrowth) {
        this.year.set(year);
        this.eps.set(eps);
        this.dividend.set(dividend);
        this.ppe.set(ppe);
        this.epsGrowth.set(epsGrowth);
        this.dividendGrowth.set(dividendGrowth);
        this.ppeGrowth.set(ppeGrowth);
    }
}
