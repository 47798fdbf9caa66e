/*
 * List item holding one observable label string, set from the constructor argument.
 */
package app.portfolio;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class SingleLabelModel implements ListItem {
    public final ObservableField<String> label = new ObservableField<>();

    public SingleLabelModel(String label) {
        this.label.set(label);
    }
}
