/*
 * Deletes the given company through the DAO of the Room database obtained from the view model's
 * activity. The delete runs directly inside run with no thread of its own, so the caller decides
 * which thread does the database work.
 */
package app.ui.company.edit;

import com.stock.monitor.room.AppRoomDatabase;

import com.stock.monitor.room.entity.Company;

public final class DeleteCompanyTask implements Runnable {
    public final AddCompanyViewModel model;
    public final Company company;

    @Override
    public final void run() {
        AddCompanyViewModel model = this.model;
        Company company = this.company;
        AppRoomDatabase.getInstance(model.activity).stockDao().deleteCompany(company);
    }

    public DeleteCompanyTask(AddCompanyViewModel model, Company company) {
        this.model = model;
        this.company = company;
    }
}
