/*
 * Runnable that opens the system share chooser with a fixed text about intrinsic value followed by
 * a share link, using the stored context to start the activity.
 */
package app;

import android.content.Context;
import android.content.Intent;

import com.opengo.stockmonitor.R;

public final class ShareIntrinsicTask implements Runnable {

    public final Context context;


    public ShareIntrinsicTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The extra is one plain-text block: the explanation paragraph, a blank line, an intro
        // line ending in a colon, then the link on its own line.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Intrinsic value is a core concept of value investors seeking to uncover hidden investment opportunities. To calculate intrinsic value, you need to have a strong understanding of fundamental analysis. Intrinsic value helps determine the value of an asset, an investment, or a company. Intrinsic value provides the amount of profit that exists in an options contract."
                + "\n\nIn this app various method available for calculating Intrinsic value" + ":" + "\n" +
                "https://share-link.example/Intrinsic-value" + "\n");
        sharingIntent.setType("text/plain");
        // createChooser makes the picker appear on every share, titled with the send_to string
        // resource.
        context.startActivity(Intent.createChooser(sharingIntent,
                context.getResources().getText(R.string.send_to)));
    }

}
