/*
 * Hosts the ten-year calculation form. onCreate inflates the layout, builds one
 * TenYearCalFragmentModel over the layout's list, binds that model and its nested viewModel, and
 * routes the toolbar close icon to TenYearCloseListener. Pressing back sets the static
 * TenYearCalSingleton instance to null before the activity finishes, so the shared object is
 * dropped whenever this screen is left that way.
 */
package com.stock.monitor.calculate.tenyear;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.tenyear.TenYearCalFragmentModel;
import app.tenyear.TenYearCalSingleton;
import app.tenyear.TenYearCloseListener;
import app.databinding.FormRecyclerBinding;

import com.opengo.stockmonitor.R;

public class TenYearCalActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // Drop the shared ten-year calculation state before leaving
        TenYearCalSingleton.getInstance();
        // The public static field itself is cleared, not a field inside the instance, so the whole
        // shared object is released at once.
        TenYearCalSingleton.instance = null;
        finish();
    }

    @Override
    public Fragment getCurrentFragment() {
        // No fragment is reported, because the form is bound straight into the activity layout.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        FormRecyclerBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ten_year_cal);
        // The model needs the activity and the inflated list view, so it can only be built after
        // setContentView has produced the binding.
        TenYearCalFragmentModel fragmentModel = new TenYearCalFragmentModel(this, dataBinding.list);
        dataBinding.setFragmentModel(fragmentModel);
        // The view model variable takes the model's nested viewModel, so both variables come from
        // the one model built above.
        dataBinding.setViewModel(fragmentModel.viewModel);

        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        // Only taps on the toolbar icon go through TenYearCloseListener; the system back key goes
        // to onBackPressed above.
        dataBinding.toolbar.setNavigationOnClickListener(new TenYearCloseListener(this));
    }

}
