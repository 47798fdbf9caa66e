/*
 * Collects dialog settings in a public DialogConfig, checks them, then inflates a data-bound
 * layout into an AlertDialog and shows it. Callers fill the config fields first and call show
 * last. show passes the config and the created dialog to a DialogViewModel, which is bound to the
 * inflated layout.
 */
package app.viewmodel.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import com.opengo.stockmonitor.R;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageCaptionBinding;

public final class CustomDialogBuilder {

    public final DialogConfig config;

    public CustomDialogBuilder() {
        config = new DialogConfig();
    }

    public void show(Context context) {
        // Checks fail before any view work. The image must differ from the -1 default, and the
        // title, message and button text must be non-null and non-empty. The first missing field
        // decides the exception message.
        if (config.image == -1)
            throw new IllegalArgumentException("Please set image");
        if (TextUtils.isEmpty(config.title))
            throw new IllegalArgumentException("Please set title");
        if (TextUtils.isEmpty(config.message))
            throw new IllegalArgumentException("Please set message");
        if (TextUtils.isEmpty(config.buttonText))
            throw new IllegalArgumentException("Please set button text");
        if (config.callback == null)
            throw new IllegalArgumentException("Please set callback method");

        final DialogConfig config1 = config;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent and without attaching, because the AlertDialog takes the
        // root view through setView.
        ImageCaptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_dialog, null, false);
        alertDialog.setView(binding.getRoot());

        // The dialog is created before the view model so the model can hold this dialog instance.
        AlertDialog dialog = alertDialog.create();

        DialogViewModel viewModel = new DialogViewModel(config1, dialog);
        binding.setImage(viewModel);

        // Each call builds a new dialog from the current config, so editing the config after show
        // does not change a dialog already shown.
        dialog.show();
    }
}
