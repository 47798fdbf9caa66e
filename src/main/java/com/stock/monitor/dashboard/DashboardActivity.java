/*
 * The main screen. onCreate binds an UpdateManager as the view model, sets up the animated title
 * switcher, attaches BottomNavigationBehavior to the bottom navigation, selects the starting tab,
 * and wires the add-company and donate buttons. Each onResume asks Play's AppUpdateManager for
 * update info and passes the answer, on the main thread, to AppUpdateSuccessListener together with
 * the same UpdateManager. setLoading toggles that model's updateDownloaded flag. onActivityResult
 * shows a toast when request code 190 returns anything but RESULT_OK.
 */
package com.stock.monitor.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.dashboard.AddCompanyClickListener;
import app.dashboard.AppUpdateSuccessListener;
import app.dashboard.DonateClickListener;
import app.dashboard.NavigationItemListener;
import app.dashboard.UpdateManager;
import app.databinding.MainActivityBinding;
import c.g.a.settings.SettingsFragment;
import app.ads.AppUtils;
import app.pdf.TextViewFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.opengo.stockmonitor.R;

public class DashboardActivity extends BaseActivity {

    /**
     * Assigned in onCreate and read by onResume and setLoading. Only setLoading checks it for
     * null.
     */
    public UpdateManager dashboardModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainActivityBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        dashboardModel = new UpdateManager(this);
        dataBinding.setViewModel(dashboardModel);

        // The switcher takes its views from TextViewFactory. The animations below slide text in
        // from the left and out to the right, 400 ms each.
        dataBinding.titleSwitcher.setFactory(new TextViewFactory(this));
        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation animation2 = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        animation.setDuration(400L);
        animation2.setDuration(400L);
        dataBinding.titleSwitcher.setInAnimation(animation);
        dataBinding.titleSwitcher.setOutAnimation(animation2);

        // Setup bottom navigation
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) dataBinding.bottomNav.getLayoutParams();
        // The behavior is attached in code through CoordinatorLayout params. The bottom nav must
        // therefore be a direct child of a CoordinatorLayout, or this cast fails.
        BottomNavigationBehavior behavior = new BottomNavigationBehavior();
        lp.setBehavior(behavior);

        // The listener is attached before the item is selected below, so the selection below also
        // goes through it.
        dataBinding.bottomNav.setOnNavigationItemSelectedListener(new NavigationItemListener(this, dataBinding));
        // The starting tab follows the fragment already in the container: Settings if a
        // SettingsFragment is there, otherwise Calculate. Both ternary branches yield the same
        // bottomNav view.
        Fragment currentFragment = getCurrentFragment();
        NavigationBarView navigationView =
                (currentFragment instanceof SettingsFragment) ? dataBinding.bottomNav : dataBinding.bottomNav;
        navigationView.setSelectedItemId(
                (currentFragment instanceof SettingsFragment) ? R.id.navSetting : R.id.navCalculate);

        // Setup FABs
        dataBinding.fab.setOnClickListener(new AddCompanyClickListener(this));
        dataBinding.imageView.setOnClickListener(new DonateClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ask the update service for update info and handle it once it arrives
        UpdateManager model = this.dashboardModel;
        // A new AppUpdateManager is created from the model's activity on each resume. The success
        // listener receives both this manager and the model.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(model.activity);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        AppUpdateSuccessListener listener = new AppUpdateSuccessListener(model, appUpdateManager);
        // The listener runs on the main thread, so it can update the bound views directly.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * The call does nothing if it arrives before onCreate has created the model.
     */
    public void setLoading(boolean loading) {
        if (dashboardModel != null) {
            dashboardModel.updateDownloaded.set(loading);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must hold to show the long toast. Every result still reaches super
        // afterwards.
        if (requestCode == 190
                && resultCode != Activity.RESULT_OK) {
            AppUtils.showToast(this, "Please update latest version", Toast.LENGTH_LONG);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
