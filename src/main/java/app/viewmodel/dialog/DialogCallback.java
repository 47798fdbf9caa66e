/*
 * Callback pair with one method for confirming and one for cancelling the dialog.
 */
package app.viewmodel.dialog;

public interface DialogCallback {
    void onConfirm();

    void cancel();
}
