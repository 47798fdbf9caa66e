/*
 * Opens the add-company screen when the dashboard's add control is clicked, using an explicit
 * intent built from the held DashboardActivity, which must not be null.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.stock.monitor.add.company.AddCompanyActivity;
import com.stock.monitor.dashboard.DashboardActivity;

import java.util.Objects;

public final class AddCompanyClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public AddCompanyClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onClick(View v) {
        final DashboardActivity aktivitas = this.activity;
        Objects.requireNonNull(aktivitas);
        Intent intent = new Intent(aktivitas, AddCompanyActivity.class);
        // Every click sets the same two extras, fromUpdate false and company_id -1, so the started
        // screen always receives this fixed pair.
        intent.putExtra("fromUpdate", false);
        intent.putExtra("company_id", -1);
        aktivitas.startActivity(intent);
    }
}
