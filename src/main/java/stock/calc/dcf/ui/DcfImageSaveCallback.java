/*
 * Handles the answer from the screenshot-name dialog. It dismisses the dialog, captures the given
 * view as a bitmap through AppUtils.captureView, and passes the bitmap, the entered name and the
 * dcf_model_result string to StringUtils.shareResourceText.
 */
package stock.calc.dcf.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;

public final class DcfImageSaveCallback implements ScreenshotNameCallback {

    public final DcfDialogHost host;
    public final View view;

    public DcfImageSaveCallback(DcfDialogHost host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
        dialog.dismiss();
        Bitmap bitmap = AppUtils.captureView(view);
        // A null capture ends quietly: nothing is shared and no message is shown.
        if (bitmap != null) {
            Activity activity = host.activity;
            StringUtils.shareResourceText(activity, R.string.dcf_model_result, activity, bitmap, fileName);
        }
    }
}
