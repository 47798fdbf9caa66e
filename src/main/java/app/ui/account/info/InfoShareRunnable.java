/*
 * Opens the system share chooser for the stored text as text/plain, titled with the send_to string
 * and started from the context of the given UpstoxInfoModel. As a Runnable it can be posted and
 * run later, when the model's context must already be set.
 */
package app.ui.account.info;

import android.content.Context;
import android.content.Intent;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public final class InfoShareRunnable implements Runnable {
    public final UpstoxInfoModel item;
    public final String text;

    @Override
    public final void run() {
        UpstoxInfoModel item = this.item;
        String text = this.text;
        // Stops with a NullPointerException when no model was given, before any intent is built.
        Objects.requireNonNull(item);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        Context context = item.context;
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.send_to)));
    }

    public InfoShareRunnable(UpstoxInfoModel item, String text) {
        this.item = item;
        this.text = text;
    }
}
