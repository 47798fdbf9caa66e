/*
 * Handles the storage-permission dialog for the financial valuation export. Allow opens the PDF
 * name dialog with a FinancialPdfWriter, but only if at least one of the four enabled flags is
 * set. Dismissal shows a toast.
 */
package valuation.financial;

import static app.pdf.PdfHelper.showPdfNameDialog;

import android.widget.Toast;

import app.ads.AppUtils;
import permission.PermissionDialogListener;

public strictfp class FinancialExportPermissionHandler implements PermissionDialogListener {
    public final FinancialValuationHolder holder;

    public FinancialExportPermissionHandler(FinancialValuationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllowClicked() {
        // These are the same four flags that gate the sections FinancialPdfWriter writes, so
        // passing this check guarantees at least one section in the PDF.
        if (!holder.state.earningsYieldEnabled.get()
                && !holder.state.dividendYieldEnabled.get()
                && !holder.state.returnOnInvestedCapitalEnabled.get()
                && !holder.state.returnOnEquityEnabled.get()) {
            AppUtils.showToast(holder.activity, "One result is required", Toast.LENGTH_SHORT);
        } else {
            showPdfNameDialog(holder.activity, new FinancialPdfWriter(holder));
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
