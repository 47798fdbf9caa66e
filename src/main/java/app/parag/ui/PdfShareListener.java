/*
 * Once the user names a screenshot, dismisses the dialog, captures the stored view as a bitmap and
 * shares it with the parag_parikh_result text, passing the entered name along. When
 * AppUtils.captureView returns null, nothing is shared and no message is shown.
 */
package app.parag.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.opengo.stockmonitor.R;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

public final class PdfShareListener implements ScreenshotNameCallback {
    public final ReportHolder holder;
    public final View view;

    public PdfShareListener(ReportHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
        ReportHolder holder = this.holder;
        View view = this.view;
        dialog.dismiss();
        Bitmap bitmap = AppUtils.captureView(view);
        if (bitmap != null) {
            Activity activity = holder.activity;
            StringUtils.shareResourceText(activity, R.string.parag_parikh_result, activity, bitmap, fileName);
        }
    }
}
