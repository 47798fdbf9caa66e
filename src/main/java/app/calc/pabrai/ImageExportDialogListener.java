/*
 * Runs after the user names a screenshot: it captures the given view as a bitmap and shares it
 * under that name, with a heading made from the oblavel_pabrai string plus " Result".
 */
package app.calc.pabrai;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.opengo.stockmonitor.R;

import app.ads.AppUtils;
import app.ShareUtils;
import app.pdf.ScreenshotNameCallback;

public final class ImageExportDialogListener implements ScreenshotNameCallback {
    public final CalcState state;
    public final View view;

    public ImageExportDialogListener(CalcState state, View view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public final void onNameEntered(String screenshotName, DialogInterface dialog) {
        dialog.dismiss();
        Bitmap bitmap = AppUtils.captureView(view);
        // A null capture ends quietly, with no share and no message.
        if (bitmap != null) {
            String heading = state.activity.getResources().getString(R.string.oblavel_pabrai) +
                    " Result";
            ShareUtils.shareBitmap(state.activity, bitmap, screenshotName, heading);
        }
    }
}
