/*
 * Wraps one Company as a list row and keeps the Context that DeleteCompanyTask later uses to reach
 * the database.
 */
package app.dashboard;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;
import com.stock.monitor.room.entity.Company;

public class CompanyItem implements ListItem {

    public Context context;
    public final ObservableField<Company> company = new ObservableField<>();

    public CompanyItem(Context context, Company info) {
        this.context = context;
        company.set(info);
    }
}
