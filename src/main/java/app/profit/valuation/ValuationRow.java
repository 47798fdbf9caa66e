/*
 * Holds one column of the report tables: a label plus a primary (sales) and a secondary (profit)
 * string. Each is kept in an ObservableField so data binding can track changes.
 */
package app.profit.valuation;

import androidx.databinding.ObservableField;

public class ValuationRow {
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> primaryValue = new ObservableField<>();   // Sales
    public final ObservableField<String> secondaryValue = new ObservableField<>(); // Profit

    public ValuationRow(String label, String primary, String secondary) {
        this.label.set(label);
        this.primaryValue.set(primary);
        this.secondaryValue.set(secondary);
    }
}
