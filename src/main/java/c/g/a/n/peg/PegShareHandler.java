/*
 * Reacts to the storage permission dialog for sharing. Allowing opens the screenshot-name dialog
 * with a PegShareCallback over the screen's container; dismissing shows a toast.
 */
package c.g.a.n.peg;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public class PegShareHandler implements PermissionDialogListener {

    public final PegScreen calc;

    public PegShareHandler(PegScreen calc) {
        this.calc = calc;
    }

    @Override
    public void onAllowClicked() {
        AppUtils.showScreenshotNameDialog(calc.activity, new PegShareCallback(calc, calc.container));

    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(calc.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
