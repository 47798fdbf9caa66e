/*
 * Stateless dialog button listener that dismisses whichever dialog it is attached to, shared
 * through one instance.
 */
package app.pdf;

public final class CancelClickListener
        implements android.content.DialogInterface.OnClickListener {

    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
