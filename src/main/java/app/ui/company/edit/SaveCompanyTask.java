package app.ui.company.edit;

import com.stock.monitor.room.AppRoomDatabase;

import com.stock.monitor.room.entity.Company;

/**
 * Writes the given company through the DAO: a new one in add mode, an update in edit mode.
 */
public final class SaveCompanyTask implements Runnable {
    public final AddCompanyViewModel model;
    public final Company company;

    @Override
    public final void run() {
        AddCompanyViewModel model = this.model;
        Company company = this.company;
        // Runs a database write, so it belongs off the main thread; model must not be null.
        if (model.isEditMode)
            AppRoomDatabase.getInstance(model.activity).stockDao().updateCompany(company);
        else
            AppRoomDatabase.getInstance(model.activity).stockDao().insertCompany(company);
    }

    public SaveCompanyTask(AddCompanyViewModel model, Company company) {
        this.model = model;
        this.company = company;
    }
}
