/*
 * Handles the storage-permission dialog for PDF export. Allowing opens the file-name prompt bound
 * to a ForwardEpsPdfExporter over the same setup, and dismissing shows a short not-granted toast.
 */
package c.g.a.n.forwardeps;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class ForwardEpsPdfPermission implements PermissionDialogListener {
    public final ForwardEpsCalSetup holder;

    public ForwardEpsPdfPermission(ForwardEpsCalSetup holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        PdfHelper.showPdfNameDialog(holder.activity, new ForwardEpsPdfExporter(holder));
    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(holder.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSettingsClicked() {

    }
}
