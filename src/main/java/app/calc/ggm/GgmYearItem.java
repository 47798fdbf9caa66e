/*
 * List item wrapping a GgmSummaryRow in an observable field, shown with the GGM row layout.
 */
package app.calc.ggm;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class GgmYearItem implements ListItem {
  public final ObservableField<GgmSummaryRow> item = new ObservableField<>();

  public GgmYearItem(GgmSummaryRow item) {
    this.item.set(item);
  }
}
