/*
 * Hosts the DCF input form. A DcfCalController built over the layout's itemList is bound as the
 * edit form, and its viewModel is bound as the item form. The toolbar close icon goes to a
 * DcfCalCloseListener. The back key returns result code 112 with an empty Intent before finishing.
 */
package com.stock.monitor.calculate.dcf;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.EditFormBinding;
import app.valuation.StatusBarHelper;
import stock.calc.dcf.ui.DcfCalCloseListener;
import stock.calc.dcf.ui.DcfCalController;

import com.opengo.stockmonitor.R;

public class DCFCalActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        EditFormBinding dcfCalBinding = DataBindingUtil.setContentView(this, R.layout.activity_dcf_cal);
        // The controller takes the inflated itemList view from the binding, so it must be created
        // after setContentView.
        DcfCalController dcfCal = new DcfCalController(this, dcfCalBinding.itemList);
        dcfCalBinding.setEditForm(dcfCal);
        dcfCalBinding.setItemForm(dcfCal.viewModel);

        dcfCalBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        dcfCalBinding.toolbar.setNavigationOnClickListener(new DcfCalCloseListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    /**
     * Back sets result code 112 explicitly instead of leaving the default canceled result. Unlike
     * the other input screens, no shared holder is cleared here.
     */
    @Override
    public void onBackPressed() {
        setResult(112, new Intent());
        finish();
    }
}
