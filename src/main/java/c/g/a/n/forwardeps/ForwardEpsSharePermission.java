/*
 * Handles the storage-permission dialog for sharing. Allowing opens the screenshot-name prompt,
 * whose listener will capture the setup's result layout, and dismissing shows a short not-granted
 * toast.
 */
package c.g.a.n.forwardeps;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class ForwardEpsSharePermission implements PermissionDialogListener {

    public final ForwardEpsCalSetup holder;

    public ForwardEpsSharePermission(ForwardEpsCalSetup holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        AppUtils.showScreenshotNameDialog(holder.activity, new ForwardEpsShareListener(holder, holder.layout));

    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(holder.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
