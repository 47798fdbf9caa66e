/*
 * Once the user names the image, this dismisses the dialog, captures the given result view as a
 * bitmap and shares it under that name. The share title is the oblavel_pabrai string plus " DCF
 * Result".
 */
package app.dcf.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import com.opengo.stockmonitor.R;

import java.util.Objects;

import app.ads.AppUtils;
import app.ShareUtils;
import app.pdf.ScreenshotNameCallback;

public final class SaveImageListener implements ScreenshotNameCallback {
    public final DcfResultHolder holder;
    public final View resultView;

    public SaveImageListener(DcfResultHolder holder, View resultView) {
        this.holder = holder;
        this.resultView = resultView;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
        final DcfResultHolder dcfResultHolder = holder;
        final View view = resultView;
        Objects.requireNonNull(dcfResultHolder);
        dialog.dismiss();
        final Bitmap bitmap = AppUtils.captureView(view);
        // When captureView returns null, nothing is shared and no message is shown.
        if (bitmap != null) {
            final Activity activity = dcfResultHolder.activity;
            final Resources resources = dcfResultHolder.activity.getResources();
            final String title = resources.getString(R.string.oblavel_pabrai);
            // The title is built the same way as the PDF export's heading.
            ShareUtils.shareBitmap(activity, bitmap, fileName, new StringBuilder().append(title).append(" DCF Result").toString());
        }
    }
}
