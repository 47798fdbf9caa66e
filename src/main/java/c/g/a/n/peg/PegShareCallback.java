/*
 * Shares the PEG screen as an image once the user enters a name. It captures the given view to a
 * bitmap and passes it, with the PEG result title string and the name, to
 * StringUtils.shareResourceText.
 */
package c.g.a.n.peg;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;

public final class PegShareCallback implements ScreenshotNameCallback {

    public final View view;
    public final PegScreen calc;

    public PegShareCallback(PegScreen calc, View view) {
        this.calc = calc;
        this.view = view;
    }

    @Override
    public final void onNameEntered(String input, DialogInterface dialog) {
        dialog.dismiss();
        Bitmap bitmap = AppUtils.captureView(view);
        // A null capture ends the share silently, with no message.
        if (bitmap != null) {
            Activity activity = calc.activity;
            StringUtils.shareResourceText(activity, R.string.peg_ratio_result, activity, bitmap, input);
        }
    }
}
