/*
 * Reads one company by id through the Room DAO and copies its fields into the view model's four
 * input fields; AddCompanyViewModel starts it on a new thread in edit mode. Each set fires the
 * view model's change callback, which clears that field's error when the new value passes its
 * check.
 */
package app.ui.company.edit;

import android.app.Activity;

import com.stock.monitor.room.AppRoomDatabase;

import com.stock.monitor.room.entity.Company;

import java.util.Objects;

public final class LoadCompanyTask implements Runnable {
    public final AddCompanyViewModel model;
    public final Activity activity;
    public final int companyId;

    @Override
    public final void run() {
        AddCompanyViewModel model = this.model;
        Activity activity = this.activity;
        int companyId = this.companyId;
        // Stops with a NullPointerException when no model was given, before the database is
        // touched.
        Objects.requireNonNull(model);
        Company company = AppRoomDatabase.getInstance(activity).stockDao().getCompanyById(companyId);
        // Pairs are companyName to nameInput, targetPrice to codeInput, entryPrice to priceInput
        // and description to quantityInput.
        model.nameInput.set(company.companyName);
        model.codeInput.set(company.targetPrice);
        model.priceInput.set(company.entryPrice);
        model.quantityInput.set(company.description);
    }

    public LoadCompanyTask(AddCompanyViewModel model, Activity activity, int companyId) {
        this.model = model;
        this.activity = activity;
        this.companyId = companyId;
    }
}
