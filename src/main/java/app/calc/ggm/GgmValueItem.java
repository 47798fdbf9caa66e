/*
 * List item carrying an observable label and value, each set once in the constructor. It is shown
 * with the value row layout.
 */
package app.calc.ggm;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class GgmValueItem implements ListItem {
  public final ObservableField<String> label = new ObservableField<>();
  public final ObservableField<String> value = new ObservableField<>();

  public GgmValueItem(String label, String value) {
    this.label.set(label);
    this.value.set(value);
  }
}
