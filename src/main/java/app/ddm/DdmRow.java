package app.ddm;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

/**
 * One year's row in the list. Each value is kept as display text.
 */
public class DdmRow implements ListItem {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> dividend = new ObservableField<>();
    public final ObservableField<String> dividendGrowth = new ObservableField<>();
    public final ObservableField<String> eps = new ObservableField<>();
    public final ObservableField<String> epsGrowth = new ObservableField<>();

    /**
     * Argument order is year, dividend, eps, dividendGrowth, epsGrowth. This differs from the
     * field order, so callers must match it.
     */
    public DdmRow(String year, String dividend, String eps, String dividendGrowth, String epsGrowth) {
        this.name.set(year);
        this.dividend.set(dividend);
        this.eps.set(eps);
        this.dividendGrowth.set(dividendGrowth);
        this.epsGrowth.set(epsGrowth);
    }
}
