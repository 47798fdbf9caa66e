/*
 * Switches the dashboard's content when a bottom navigation item is selected. Each of the four
 * menu ids sets the title switcher text from a string resource and shows a newly created fragment
 * in the activity. Returning true marks the item as selected, while an unknown id returns false
 * and changes nothing.
 */
package app.dashboard;

import android.view.MenuItem;

import app.databinding.MainActivityBinding;
import app.valuation.CalculateFragment;
import app.pdf2.PdfListFragment;
import c.g.a.settings.SettingsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.DashboardActivity;

import java.util.Objects;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final DashboardActivity activity;
    public final MainActivityBinding binding;
    public NavigationItemListener(DashboardActivity dashboardActivity, MainActivityBinding mainActivityBinding) {
        this.activity = dashboardActivity;
        this.binding = mainActivityBinding;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        final DashboardActivity dashboardActivity = this.activity;
        final MainActivityBinding mainActivityBinding = this.binding;
        Objects.requireNonNull(dashboardActivity);
        // A new fragment instance is built on every selection, so reselecting the stock tab
        // recreates DashboardFragment together with its database observer.
        switch (item.getItemId()) {
            case R.id.navCalculate:
                // The calculate tab uses the app name as its title instead of a tab-specific
                // string.
                mainActivityBinding.titleSwitcher.setText(dashboardActivity.getResources().getString(R.string.app_name));
                dashboardActivity.showFragment(new CalculateFragment());
                return true;
            case R.id.navPdf:
                mainActivityBinding.titleSwitcher.setText(dashboardActivity.getResources().getString(R.string.pdf));
                dashboardActivity.showFragment(new PdfListFragment());
                return true;
            case R.id.navSetting:
                mainActivityBinding.titleSwitcher.setText(dashboardActivity.getResources().getString(R.string.settings));
                dashboardActivity.showFragment(new SettingsFragment());
                return true;
            case R.id.navStock:
                mainActivityBinding.titleSwitcher.setText(dashboardActivity.getResources().getString(R.string.stock_list));
                dashboardActivity.showFragment(new DashboardFragment());
                return true;
            // Returning false tells the navigation view not to select the item.
            default:
                return false;
        }
    }
}
