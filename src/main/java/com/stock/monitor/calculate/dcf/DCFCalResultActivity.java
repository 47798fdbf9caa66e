/*
 * Displays the DCF result from the DcfCalViewModel stored in the DcfResultHolder singleton. If
 * that view model is missing, a toast is shown and onCreate returns right after finish(), so no
 * further bindings run. Otherwise the view model is bound as the settings. A DcfDialogHost, given
 * the activity, the view model and the contentLayout container, is bound as the item. Back clears
 * the holder's instance field before finishing.
 */
package com.stock.monitor.calculate.dcf;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.databinding.SettingsPanelBinding;
import app.valuation.StatusBarHelper;
import stock.calc.dcf.ui.DcfCalViewModel;
import stock.calc.dcf.ui.DcfDialogHost;
import stock.calc.dcf.ui.DcfResultCloseListener;
import stock.calc.dcf.ui.DcfResultHolder;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class DCFCalResultActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        SettingsPanelBinding dcfCalResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_dcf_cal_result);
        // getInstance() is dereferenced directly, so only a null viewModel field, not a null
        // holder, reaches the toast branch.
        DcfCalViewModel dcfCalViewModel = DcfResultHolder.getInstance().viewModel;
        if (dcfCalViewModel != null) {
            dcfCalResultBinding.setSettings(dcfCalViewModel);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // The return stops onCreate, so the DcfDialogHost and toolbar listener are never set
            // up on a finishing activity.
            return;
        }
        dcfCalResultBinding.setItem(new DcfDialogHost(this, dcfCalViewModel, dcfCalResultBinding.contentLayout));


        //Tool bar
        dcfCalResultBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        dcfCalResultBinding.toolbar.setNavigationOnClickListener(new DcfResultCloseListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // requireNonNull throws NullPointerException if getInstance() yields null, and finish() is
        // then not reached. Otherwise the holder's instance field is reset to null.
        Objects.requireNonNull(DcfResultHolder.getInstance()).instance = null;
        finish();
    }
}
