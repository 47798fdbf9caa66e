/*
 * List item holding one observable text string, set from the constructor argument.
 */
package app.portfolio;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class SingleTextModel implements ListItem {
    public final ObservableField<String> text = new ObservableField<>();

    public SingleTextModel(String text) {
        this.text.set(text);
    }
}
