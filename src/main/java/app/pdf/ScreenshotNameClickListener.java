/*
 * Follows the same flow as the PDF name listener, but for screenshots. It reads the typed name and
 * hands it with the dialog to a ScreenshotNameCallback, or shows a long toast asking for a name
 * when nothing was typed.
 */
package app.pdf;

import android.widget.Toast;

public final class ScreenshotNameClickListener
        implements android.content.DialogInterface.OnClickListener {

    public final android.widget.EditText nameInput;

    public final ScreenshotNameCallback callback;

    public final android.app.Activity activity;

    public ScreenshotNameClickListener(android.widget.EditText nameInput,
                                ScreenshotNameCallback callback,
                                android.app.Activity activity) {
        this.nameInput = nameInput;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        android.widget.EditText nameInput = this.nameInput;
        ScreenshotNameCallback callback = this.callback;
        android.app.Activity activity = this.activity;

        String name = nameInput.getText().toString();
        // A name made only of spaces has nonzero length, so it passes this check unchanged.
        if (!android.text.TextUtils.isEmpty(name)) {
            callback.onNameEntered(name, dialog);
        } else {
            app.ads.AppUtils.showToast(activity, "Please enter screenshot name", Toast.LENGTH_LONG);
        }
    }
}
