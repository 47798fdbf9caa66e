package app.ddm;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

/**
 * One year's row in the list. Each value is kept as display text.
 */
public class DdmRow implements ListItem {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> epsValue = new ObservableField<>();
    public final ObservableField<String> dividendValue = new ObservableField<>();
    public final ObservableField<String> growthValue = new ObservableField<>();
    public final ObservableField<String> fairValue = new ObservableField<>();

    /**
     * Argument order is year, eps, epsGrowth, dividendValue, fairValue. This differs from the
     * field order, so callers must match it.
     */
    public DdmRow(String year, String eps, String epsGrowth, String dividendValue, String fairValue) {
        this.name.set(year);
        this.epsValue.set(eps);
        this.growthValue.set(epsGrowth);
        this.dividendValue.set(dividendValue);
        this.fairValue.set(fairValue);
    }
}
