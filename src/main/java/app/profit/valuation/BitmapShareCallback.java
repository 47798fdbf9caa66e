/*
 * Shares a captured image of the result view once a screenshot name has been entered. It dismisses
 * the name dialog and renders resultView to a bitmap. It then passes the bitmap, the entered name
 * and the profit valuation result string to StringUtils.shareResourceText through the holder's
 * activity.
 */
package app.profit.valuation;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.opengo.stockmonitor.R;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

public final class BitmapShareCallback implements ScreenshotNameCallback {

    public final ProfitValuationHolder holder;
    public final View resultView;

    public BitmapShareCallback(final ProfitValuationHolder holder, final View resultView) {
        this.holder = holder;
        this.resultView = resultView;
    }

    @Override
    public final void onNameEntered(final String name, final DialogInterface dialog) {
        dialog.dismiss();

        Bitmap bitmap = AppUtils.captureView(resultView);
        // When capture returns no bitmap, nothing is shared and no message is shown, so the call
        // ends silently after the dialog has closed.
        if (bitmap != null) {
            Activity activity = holder.activity;
            StringUtils.shareResourceText(
                    activity,
                    R.string.profit_valuation_result,
                    activity,
                    bitmap,
                    name
            );
        }
    }
}
