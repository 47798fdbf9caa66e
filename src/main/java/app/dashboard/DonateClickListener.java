/*
 * Opens the donate screen from the dashboard when clicked, using an explicit intent with no extras
 * built from the held activity, which must not be null.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.stock.monitor.dashboard.DashboardActivity;
import com.stock.monitor.donate.DonateActivity;

import java.util.Objects;

public final class DonateClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DonateClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final DashboardActivity aktivitas = this.activity;
        Objects.requireNonNull(aktivitas);
        aktivitas.startActivity(new Intent(aktivitas, DonateActivity.class));
    }
}
