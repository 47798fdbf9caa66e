/*
 * List item with two observable strings, first and second, set from the constructor arguments.
 */
package app.portfolio;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class TwinTextModel implements ListItem {
    public final ObservableField<String> first = new ObservableField<>();
    public final ObservableField<String> second = new ObservableField<>();

    public TwinTextModel(String first, String second) {
        this.first.set(first);
        this.second.set(second);
    }
}
