/*
 * Answers the storage permission dialog for image sharing. Allowing opens the screenshot name
 * dialog with a BitmapShareCallback over the holder's result layout. Dismissing shows a short
 * toast, and the settings choice does nothing here.
 */
package app.profit.valuation;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class ImageStoragePermissionListener implements PermissionDialogListener {

    public final ProfitValuationHolder holder;

    public ImageStoragePermissionListener(final ProfitValuationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        AppUtils.showScreenshotNameDialog(
                holder.activity,
                new BitmapShareCallback(holder, holder.resultLayout)
        );
    }

    @Override
    public void onSettingsClicked() {
        // No action needed
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(
                holder.activity,
                "Storage permission not granted",
                Toast.LENGTH_SHORT
        );
    }
}
