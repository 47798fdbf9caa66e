/*
 * Runnable that shares caller-supplied text with the link appended through the system chooser;
 * ShareUtils.shareText runs it on a new thread.
 */
package app;

import android.content.Context;
import android.content.Intent;

import com.opengo.stockmonitor.R;

public final class ShareTextTask implements Runnable {

    public final String text;
    public final Context context;


    public ShareTextTask(String text, Context context) {
        this.text = text;
        this.context = context;
    }

    @Override
    public final void run() {
        String text = this.text;
        Context context = this.context;
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The text is followed by a blank line, the link and a newline; a null text becomes the
        // literal "null" through string concatenation.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" +
                "https://share-link.example/Intrinsic-value" + "\n");
        sharingIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sharingIntent,
                context.getResources().getText(R.string.send_to)));
    }

}
