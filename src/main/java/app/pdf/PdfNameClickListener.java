/*
 * Positive-button handler of the PDF name dialog. It reads the typed name and passes it with the
 * dialog to the callback, or shows a long toast asking for a name when the field is empty.
 */
package app.pdf;

import android.widget.Toast;

public final class PdfNameClickListener
        implements android.content.DialogInterface.OnClickListener {

    public final android.widget.EditText nameInput;

    public final PdfHelper.PdfNameCallback callback;

    public final android.app.Activity activity;

    public PdfNameClickListener(android.widget.EditText nameInput,
                         PdfHelper.PdfNameCallback callback,
                         android.app.Activity activity) {
        this.nameInput = nameInput;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        android.widget.EditText nameInput = this.nameInput;
        PdfHelper.PdfNameCallback callback = this.callback;
        android.app.Activity activity = this.activity;

        String name = nameInput.getText().toString();
        // Only zero length counts as empty, so a name of spaces is passed on unchanged, and no
        // extension is added here.
        if (!android.text.TextUtils.isEmpty(name)) {
            callback.onNameEntered(name, dialog);
        } else {
            app.ads.AppUtils.showToast(activity, "Please enter file name", Toast.LENGTH_LONG);
        }
    }
}
