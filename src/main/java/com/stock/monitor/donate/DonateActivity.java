/*
 * Hosts the donate screen. onCreate binds a DonateViewModel built with this activity and routes
 * the toolbar close icon to DonateCloseListener. When request code 999 returns RESULT_OK, a
 * thank-you dialog is shown, and then the result is passed on to the base class.
 */
package com.stock.monitor.donate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.ToolbarEditBinding;
import app.donate.DonateCloseListener;
import app.donate.DonateViewModel;
import app.ads.AppUtils;

import com.opengo.stockmonitor.R;

public class DonateActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        // No fragment is reported, because the screen is bound straight into the activity layout.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 999 together with RESULT_OK triggers the dialog. Any other code, or a
        // cancelled result, reaches only super.
        if (requestCode == 999
                && resultCode == Activity.RESULT_OK) {
            AppUtils.showThankYouDialog(this);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarEditBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_donate);
        dataBinding.setModel(new DonateViewModel(this));
        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        dataBinding.toolbar.setNavigationOnClickListener(new DonateCloseListener(this));
    }
}
