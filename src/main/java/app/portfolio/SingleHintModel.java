/*
 * List item holding one observable hint string, set from the constructor argument.
 */
package app.portfolio;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class SingleHintModel implements ListItem {
    public final ObservableField<String> hint = new ObservableField<>();

    public SingleHintModel(String hint) {
        this.hint.set(hint);
    }
}
