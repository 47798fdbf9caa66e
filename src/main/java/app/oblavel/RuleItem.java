package app.oblavel;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

/**
 * Class to represent oblavel investing item in list.
 */
public class RuleItem implements ListItem {

  public final ObservableField<String> text = new ObservableField<>();

  /**
   * The text is set once here; bound views observe the field for changes.
   */
  public RuleItem(String text)
  {
    this.text.set(text);
  }

}
