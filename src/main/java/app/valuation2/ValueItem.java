/*
 * Row model for one input line. The title, value and remark are held in observable fields, so
 * bound views follow later set calls, and the row also holds an action reference.
 */
package app.valuation2;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class ValueItem implements ListItem {
    /**
     * Not final, so the action can be reassigned after construction.
     */
    public ItemAction action;
    public final ObservableField<String> remark;
    public final ObservableField<String> title;
    public final ObservableField<String> value;

    public ValueItem(String title, String value, String remark, ItemAction action) {
        ObservableField<String> observableField = new ObservableField<>();
        this.title = observableField;
        this.value = new ObservableField<>();
        this.remark = new ObservableField<>();
        observableField.set(title);
        this.value.set(value);
        this.remark.set(remark);
        this.action = action;
    }
}
