/*
 * Handles the name entered in the screenshot name dialog: it dismisses the dialog, asks
 * AppUtils.captureView for a bitmap of the container view, and passes that bitmap, the
 * ddm_model_result text and the name to StringUtils.shareResourceText.
 */
package app.ddm;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.opengo.stockmonitor.R;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

public final class BitmapShareCallback implements ScreenshotNameCallback {
    public final DdmScreenContext screen;
    public final View container;

    public BitmapShareCallback(DdmScreenContext screen, View container) {
        this.screen = screen;
        this.container = container;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        Bitmap bitmap = AppUtils.captureView(container);
        // A null bitmap from the capture skips sharing entirely.
        if (bitmap != null)
            StringUtils.shareResourceText(screen.activity, R.string.ddm_model_result, screen.activity, bitmap, fileName);
    }
}
