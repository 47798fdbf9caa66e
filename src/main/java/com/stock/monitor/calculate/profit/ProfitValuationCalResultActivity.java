/*
 * Shows the profit valuation result from the model held on ValuationSingleton's shared instance.
 * It inflates activity_profit_valuation_cal_result and reads that model. When the model is
 * non-null, it is bound as the details, and a ProfitValuationHolder built from this activity, the
 * model and the container is bound as the summary. When it is null, a short toast appears and the
 * screen closes. The toolbar close icon calls a ResultCloseListener.
 */
package com.stock.monitor.calculate.profit;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.profit.valuation.ProfitValuationHolder;
import app.profit.valuation.ResultCloseListener;
import app.profit.valuation.ValuationSingleton;
import app.profit.valuation.ValuationViewModel;
import app.valuation.StatusBarHelper;
import app.databinding.SummaryCardBinding;

import com.opengo.stockmonitor.R;

public class ProfitValuationCalResultActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

//        Initialize data binding and viewState
        SummaryCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profit_valuation_cal_result);
        ValuationViewModel state = ValuationSingleton.getInstance().model;
        // The model is bound to the layout before the ProfitValuationHolder is built from the same
        // object.
        if (state != null) {
            binding.setDetails(state);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // Returning after finish keeps onCreate from creating a ProfitValuationHolder with a
            // null model.
            return;
        }
        // The holder takes the inflated container, so it is created after setContentView and after
        // the null check.
        binding.setSummary(new ProfitValuationHolder(this, state, binding.container));
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);

        binding.toolbar.setNavigationOnClickListener(new ResultCloseListener(this));

    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

}
