/*
 * Copies a DialogConfig's image, title, message and button text into observable fields, and keeps
 * the dialog and callback for the bound layout. Values are copied once, so later edits to the
 * config do not reach this model.
 */
package app.viewmodel.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

public class DialogViewModel {
    public final ObservableField<Integer> image = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();

    public final AlertDialog dialog;
    public final DialogCallback callback;

    public DialogViewModel(DialogConfig config, AlertDialog dialog) {
        image.set(config.image);
        title.set(config.title);
        message.set(config.message);
        buttonText.set(config.buttonText);

        this.callback = config.callback;
        this.dialog = dialog;
    }
}
