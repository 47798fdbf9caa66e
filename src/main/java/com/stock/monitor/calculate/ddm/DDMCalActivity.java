/*
 * Hosts the DDM input form. A DdmPresenter created over the layout's itemList is bound as the form
 * model, and its viewModel as the item model. The toolbar close icon uses a CalcCloseListener.
 * Pressing back resets the DdmSession singleton's instance field to null and finishes without
 * setting a result.
 */
package com.stock.monitor.calculate.ddm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ddm.CalcCloseListener;
import app.ddm.DdmPresenter;
import app.ddm.DdmSession;
import app.data.BaseActivity;
import app.databinding.RecyclerFormBinding;
import app.valuation.StatusBarHelper;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class DDMCalActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        RecyclerFormBinding ddmCalBinding = DataBindingUtil.setContentView(this, R.layout.activity_ddm_cal);
        // Created after setContentView because it takes the inflated itemList view from the
        // binding.
        DdmPresenter ddmPresenter = new DdmPresenter(this, ddmCalBinding.itemList);

        //Setup viewModel
        ddmCalBinding.setFormModel(ddmPresenter);
        ddmCalBinding.setItemModel(ddmPresenter.viewModel);

        //Tool bar
        ddmCalBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        ddmCalBinding.toolbar.setNavigationOnClickListener(new CalcCloseListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Throws NullPointerException if DdmSession.getInstance() returns null. Otherwise the
        // session's instance field is cleared before the activity ends.
        Objects.requireNonNull(DdmSession.getInstance()).instance = null;
        finish();
    }
}
