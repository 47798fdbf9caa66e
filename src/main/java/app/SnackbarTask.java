/*
 * Runnable that shows a snackbar whose content is a custom caption layout instead of the default
 * text. It reads and changes the activity's views, so it must run on the UI thread, which
 * AppUtils.showSnackbar arranges.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CaptionTextBinding;

import com.google.android.material.snackbar.Snackbar;
import com.opengo.stockmonitor.R;

public final class SnackbarTask implements Runnable {

    public final Activity activity;
    public final int length;
    public final String message;

    public SnackbarTask(Activity activity, int length, String message) {
        this.activity = activity;
        this.length = length;
        this.message = message;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        int length = this.length;
        String message = this.message;
        View view = activity.findViewById(android.R.id.content);
        // With no content view found, nothing is shown.
        if (view != null) {
            // The built-in text is left empty; the message goes into the inflated caption instead.
            Snackbar snackbar = Snackbar.make(view, "", length);
            LayoutInflater inflater = LayoutInflater.from(activity);
            CaptionTextBinding data = DataBindingUtil.inflate(inflater, R.layout.custom_snackbar, null, false);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            // A transparent background and zero padding let the custom layout define the look;
            // adding it at index 0 places it before the snackbar's default children.
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            snackbarLayout.setPadding(0, 0, 0, 0);
            data.captionText.setText(message);
            snackbarLayout.addView(data.getRoot(), 0);
            snackbar.show();
        }
    }
}
