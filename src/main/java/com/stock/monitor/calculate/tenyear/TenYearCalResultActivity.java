/*
 * Shows the result of a ten-year calculation using the view model held in TenYearCalSingleton's
 * container field. If that field is set, the layout binds it as the filter and binds a
 * TenYearCalController built on the same view model as the chart. If it is null, a short toast
 * appears and the activity finishes without building the chart or toolbar.
 */
package com.stock.monitor.calculate.tenyear;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.tenyear.TenYearCalController;
import app.tenyear.TenYearCalSingleton;
import app.tenyear.TenYearCalViewModel;
import app.tenyear.TenYearResultCloseListener;
import app.databinding.ChartFilterBinding;
import app.ads.AppUtils;

import com.opengo.stockmonitor.R;

public class TenYearCalResultActivity extends BaseActivity {

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        ChartFilterBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ten_year_cal_result);
        // This screen builds nothing of its own. It depends on the container having been filled
        // before launch.
        TenYearCalViewModel viewModel = TenYearCalSingleton.getInstance().container;

        if (viewModel != null) {
            dataBinding.setFilter(viewModel);

        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // Returning here keeps a controller from being built around a null view model, even
            // though finish has already been called.
            return;
        }
        dataBinding.setChart(new TenYearCalController(this, viewModel));

        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        dataBinding.toolbar.setNavigationOnClickListener(new TenYearResultCloseListener(this));
    }
}
