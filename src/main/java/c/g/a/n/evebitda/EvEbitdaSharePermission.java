/*
 * Reacts to the storage-permission dialog for sharing. Allowing opens the screenshot-name prompt
 * with a listener that will capture the setup's result layout, and dismissing shows a short
 * not-granted toast.
 */
package c.g.a.n.evebitda;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class EvEbitdaSharePermission implements PermissionDialogListener {

    public final EvEbitdaCalSetup setup;

    public EvEbitdaSharePermission(EvEbitdaCalSetup setup) {
        this.setup = setup;
    }


    @Override
    public void onAllowClicked() {
        AppUtils.showScreenshotNameDialog(setup.activity, new EvEbitdaShareListener(setup, setup.layout));

    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(setup.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
