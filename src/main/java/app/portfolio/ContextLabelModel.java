/*
 * List item holding a Context and one observable text value. The text is set once in the
 * constructor, and a null string is accepted.
 */
package app.portfolio;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class ContextLabelModel implements ListItem {
    public final ObservableField<String> text = new ObservableField<>();
    public Context context;

    public ContextLabelModel(Context context, String text) {
        this.context = context;
        this.text.set(text);
    }
}
