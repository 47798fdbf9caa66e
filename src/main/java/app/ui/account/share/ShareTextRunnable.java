/*
 * Opens the system share chooser for the stored text as text/plain, titled with the send_to string
 * and started from the ShareItem's context. As a Runnable it can be posted and run later, when the
 * item's context is used.
 */
package app.ui.account.share;

import android.content.Context;
import android.content.Intent;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public final class ShareTextRunnable implements Runnable {
    public final ShareItem item;
    public final String text;

    @Override
    public final void run() {
        ShareItem item = this.item;
        String text = this.text;
        // Stops with a NullPointerException when no item was given, before any intent is built.
        Objects.requireNonNull(item);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        Context context = item.context;
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.send_to)));
    }

    public ShareTextRunnable(ShareItem item, String text) {
        this.item = item;
        this.text = text;
    }
}
