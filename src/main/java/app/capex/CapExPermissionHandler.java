/*
 * Handles the storage-permission dialog for CapEx export. Allowing opens the PDF name dialog only
 * when the model has CapEx rows, and shows a toast otherwise. Dismissing shows a toast; the
 * settings choice does nothing.
 */
package app.capex;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public class CapExPermissionHandler implements PermissionDialogListener {
   public final CapExPresenter host;

   public CapExPermissionHandler(CapExPresenter host) {
      this.host = host;
   }

   @Override
   public void onAllowClicked() {
      if (!this.host.model.getCapExItems().isEmpty()) {
         PdfHelper.showPdfNameDialog(this.host.activity, new CapExPdfExporter(this.host));
      } else {
         AppUtils.showToast(this.host.activity, "Result not found", Toast.LENGTH_SHORT);
      }

   }

   @Override
   public void onSettingsClicked() {
   }

   @Override
   public void onDismissed() {
      AppUtils.showToast(this.host.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
   }
}
