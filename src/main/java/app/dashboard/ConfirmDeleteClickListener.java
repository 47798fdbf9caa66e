/*
 * Handles the confirm button of a delete dialog by closing the dialog, then deleting the item's
 * company on a new background thread through DeleteCompanyTask.
 */
package app.dashboard;

import android.content.DialogInterface;

import java.util.Objects;

public final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    public final CompanyItem companyItem;
    public ConfirmDeleteClickListener(CompanyItem companyItem) {
        this.companyItem = companyItem;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        final CompanyItem companyItem = this.companyItem;
        Objects.requireNonNull(companyItem);
        dialog.dismiss();
        new Thread(new DeleteCompanyTask(companyItem)).start();
    }
}
