/*
 * List item for one intrinsic-value result, holding four observable strings set once in the
 * constructor; it is shown through rim_intrinsic_item, and PdfTableWriter exports its label, value
 * and note.
 */
package app.rim.result;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class RimIntrinsicItem implements ListItem {

    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();

    public final ObservableField<String> note = new ObservableField<>();

    public RimIntrinsicItem(String label, String value, String detail, String note) {
        this.label.set(label);
        this.value.set(value);
        this.detail.set(detail);
        this.note.set(note);
    }
}
