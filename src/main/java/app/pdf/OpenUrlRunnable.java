/*
 * Opens a web address in whatever app handles a view intent, wrapped as a Runnable so the work can
 * be posted and run later. When no app can handle the address, a long toast is shown instead.
 */
package app.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class OpenUrlRunnable
        implements Runnable {

    public final String url;

    public final Context context;

    public OpenUrlRunnable(String url, android.content.Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void run() {
        String url = this.url;
        Context context = this.context;

        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            app.ads.AppUtils.showToast(context, "Please try after some time", Toast.LENGTH_LONG);
        }
    }
}
