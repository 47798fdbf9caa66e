/*
 * Handles the outcomes of the storage permission dialog for the valuation result export.
 */
package app.valuation2;

import android.widget.Toast;

import app.ads.AppUtils;
import app.pdf.PdfHelper;
import permission.PermissionDialogListener;

public strictfp class StoragePermissionCallback implements PermissionDialogListener {
	public final ValuationPresenter owner;

	@Override // permission.PermissionDialogListener
	public void onAllowClicked() {
		// The export name dialog opens only when the presenter holds at least one result item.
		// Otherwise a short "Result not found" toast is shown.
		if (owner.items.size() > 0) {
			PdfHelper.showPdfNameDialog(owner.activity, new ExportPdfCallback(owner));
		} else {
			AppUtils.showToast(owner.activity, "Result not found", Toast.LENGTH_SHORT);
		}
	}

	@Override // permission.PermissionDialogListener
	public void onDismissed() {
		AppUtils.showToast(owner.activity, "Storage permission not granted", Toast.LENGTH_SHORT);
	}

	/**
	 * Choosing settings triggers nothing here.
	 */
	@Override // permission.PermissionDialogListener
	public void onSettingsClicked() {
	}

	public StoragePermissionCallback(ValuationPresenter valuationPresenter) {
		this.owner = valuationPresenter;
	}
}
