/*
 * Handles the storage-permission dialog for the valuation export. On allow, it requires at least
 * one of four result flags in the holder's state before it opens the PDF name dialog. On dismissal
 * it only shows a toast.
 */
package c.g.a.n.valuation;

import static app.pdf.PdfHelper.showPdfNameDialog;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public strictfp class ExportPermissionHandler implements PermissionDialogListener {
    public final ValuationExportHolder holder;

    public ExportPermissionHandler(ValuationExportHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        // When all four flags are false, no result section is marked shown, so the name dialog
        // never opens.
        if (!holder.state.financialConditionShown.get()
                && !holder.state.peRatioShown.get()
                && !holder.state.pbRatioShown.get()
                && !holder.state.marginOfSafetyShown.get()) {
            AppUtils.showToast(holder.activity, "One result is required", Toast.LENGTH_SHORT);
        } else {
            showPdfNameDialog(holder.activity, new ValuationPdfDialogListener(holder));
        }
    }

    @Override
    public void onSettingsClicked() {

    }

    @Override
    public void onDismissed() {
        AppUtils.showToast(holder.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
    }
}
