/*
 * List item whose only data is the context ShareTextRunnable uses to start the share chooser.
 */
package app.ui.account.share;

import android.content.Context;

import app.ui.recycler.ListItem;

public class ShareItem implements ListItem {
    public final Context context;

    public ShareItem(Context context) {
        this.context = context;
    }
}
