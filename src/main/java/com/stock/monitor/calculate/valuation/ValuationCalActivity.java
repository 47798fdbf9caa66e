/*
 * Hosts the valuation calculation form. onCreate inflates the layout and creates one
 * ValuationExportHolder with this activity. It binds the holder as the form state and the holder's
 * state field as the form handler, so both binding variables come from the same object. The
 * toolbar close icon is routed to ValuationFinishListener.
 */
package com.stock.monitor.calculate.valuation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import c.g.a.n.valuation.ValuationExportHolder;
import c.g.a.n.valuation.ValuationFinishListener;
import app.databinding.DetailFormBinding;

import com.opengo.stockmonitor.R;

public class ValuationCalActivity extends BaseActivity {

    @Override
    public Fragment getCurrentFragment() {
        // No fragment is reported, because the form is bound directly to the activity layout.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        DetailFormBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_valuation_cal);
        ValuationExportHolder viewModel = new ValuationExportHolder(this);
        dataBinding.setFormState(viewModel);
        // The handler is read from the holder created just above. It must therefore be read after
        // the constructor has returned.
        dataBinding.setFormHandler(viewModel.state);

        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        dataBinding.toolbar.setNavigationOnClickListener(new ValuationFinishListener(this));
    }
}
