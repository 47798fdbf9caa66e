package app.portfolio;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

/**
 * List item holding a Context and one observable text string. The text is set in the constructor
 * and can be replaced later through the field.
 */
public class ContextTextModel implements ListItem {
    public Context context;
    public final ObservableField<String> text = new ObservableField<>();

    public ContextTextModel(Context context, String text) {
        this.context = context;
        this.text.set(text);
    }
}
