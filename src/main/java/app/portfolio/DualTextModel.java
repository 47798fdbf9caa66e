/*
 * List item with two observable strings, primary and secondary, set from the constructor
 * arguments. They can be changed later through the fields.
 */
package app.portfolio;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class DualTextModel implements ListItem {
    public final ObservableField<String> primary = new ObservableField<>();
    public final ObservableField<String> secondary = new ObservableField<>();

    public DualTextModel(String primary, String secondary) {
        this.primary.set(primary);
        this.secondary.set(secondary);
    }
}
