/*
 * Holds an observable enabled flag plus count, title and subtitle fields. Only the flag is set by
 * the constructor, so the other three stay null until assigned. Unlike most models here, it does
 * not implement ListItem.
 */
package app.portfolio;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class FlagTextModel {
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ObservableField<Integer> count = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();

    public FlagTextModel(boolean enabled) {
        this.enabled.set(enabled);
    }
}
