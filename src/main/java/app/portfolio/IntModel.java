/*
 * List item that wraps one int, boxed into an observable Integer field when it is constructed.
 */
package app.portfolio;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class IntModel implements ListItem {
    public final ObservableField<Integer> value = new ObservableField<>();

    public IntModel(int value) {
        this.value.set(value);
    }
}
