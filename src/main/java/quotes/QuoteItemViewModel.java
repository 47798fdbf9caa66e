/*
 * List item whose name and value are observable fields, set once in the constructor; QuotesAdapter
 * shows it with the quotes_item layout.
 */
package quotes;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class QuoteItemViewModel implements ListItem {


    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();

    public QuoteItemViewModel(String name, String value) {

        this.name.set(name);
        this.value.set(value);
    }

}
