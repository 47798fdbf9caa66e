/*
 * Receives the file name from the screenshot-name dialog, captures the given view as a bitmap and
 * shares it with the multistage DDM result title and that name.
 */
package app.ddm.multistage;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;

public final class ImageExportDialogListener implements ScreenshotNameCallback {

    public final ExportContext exportContext;
    public final View view;

    public ImageExportDialogListener(ExportContext exportContext, View view) {
        this.exportContext = exportContext;
        this.view = view;
    }

    @Override
    public final void onNameEntered(String fileName, DialogInterface dialog) {
        dialog.dismiss();
        Bitmap bitmap = AppUtils.captureView(view);
        // A null capture ends the export with no share and no message to the user.
        if (bitmap != null) {
            Activity activity = exportContext.activity;
            StringUtils.shareResourceText(activity, R.string.multistage_ddm_model_result,
                    activity, bitmap, fileName);
        }
    }
}
