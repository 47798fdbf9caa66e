/*
 * Dialog button handler that only dismisses the dialog, so the single shared instance can serve
 * every caller.
 */
package app.dashboard;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
