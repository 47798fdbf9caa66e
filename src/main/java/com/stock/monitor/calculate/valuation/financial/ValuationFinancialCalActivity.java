/*
 * Hosts the financial valuation form. onCreate inflates the layout, creates one
 * FinancialValuationHolder with this activity, binds it as the selected filter, and binds its
 * state field as the selected sort. The toolbar close icon is handed to
 * FinishActivityOnClickListener.
 */
package com.stock.monitor.calculate.valuation.financial;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import valuation.financial.FinancialValuationHolder;
import valuation.financial.FinishActivityOnClickListener;
import app.databinding.DetailFormBinding2;

import com.opengo.stockmonitor.R;

public class ValuationFinancialCalActivity extends BaseActivity {

    @Override
    public Fragment getCurrentFragment() {
        // No fragment is reported, because the form is bound directly to the activity layout.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        DetailFormBinding2 dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_valuation_financial_cal);
        FinancialValuationHolder viewModel = new FinancialValuationHolder(this);
        dataBinding.setSelectedFilter(viewModel);
        // Both binding variables come from the one holder built above, so they always refer to the
        // same form instance.
        dataBinding.setSelectedSort(viewModel.state);

        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        dataBinding.toolbar.setNavigationOnClickListener(new FinishActivityOnClickListener(this));
    }
}
