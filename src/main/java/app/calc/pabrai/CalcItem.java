/*
 * Row model for the year-by-year table, holding a year, an estimated free cash flow and its
 * present value as observable strings for data binding.
 */
package app.calc.pabrai;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class CalcItem implements ListItem {

    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> estimatedFcf = new ObservableField<>();
    public final ObservableField<String> pvOfFcf = new ObservableField<>();

    /**
     * The three strings are stored exactly as passed; no parsing or formatting happens here.
     */
    public CalcItem(String year, String estimatedFcf, String pvOfFcf) {
        this.year.set(year);
        this.estimatedFcf.set(estimatedFcf);
        this.pvOfFcf.set(pvOfFcf);
    }
}
