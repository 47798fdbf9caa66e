/*
 * Deletes one item's company from the Room database. It runs off the main thread because
 * ConfirmDeleteClickListener starts it on a new Thread.
 */
package app.dashboard;

import com.stock.monitor.room.AppRoomDatabase;

public final class DeleteCompanyTask implements Runnable {
    public final CompanyItem companyItem;
    public DeleteCompanyTask(CompanyItem companyItem) {
        this.companyItem = companyItem;
    }

    @Override
    public final void run() {
        final CompanyItem companyItem = this.companyItem;
        AppRoomDatabase.getInstance(companyItem.context).stockDao().deleteCompany(companyItem.company.get());
    }
}
