/*
 * List row that wraps one RimValues in an observable field for the rim_item layout and the PDF
 * tables.
 */
package app.rim.result;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class RimItem implements ListItem {
    public final ObservableField<RimValues> item = new ObservableField<>();

    public RimItem(RimValues rimData) {
        item.set(rimData);
    }
}
