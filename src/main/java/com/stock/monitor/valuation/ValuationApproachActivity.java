/*
 * Shows the valuation approach screen through data binding, with a RatioViewModel bound and a
 * close icon on the toolbar that ValuationCloseListener handles.
 */
package com.stock.monitor.valuation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.SummaryBinding;
import app.ui.valuation.RatioViewModel;
import app.ui.valuation.ValuationCloseListener;

import com.opengo.stockmonitor.R;

public class ValuationApproachActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        // This screen hosts no fragment, so callers get null.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SummaryBinding summaryBinding = DataBindingUtil.setContentView(this, R.layout.activity_valuation_approach);
        RatioViewModel summaryViewModel = new RatioViewModel();
        summaryBinding.setSummary(summaryViewModel);

        //set toolbar navigation icon
        summaryBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        summaryBinding.toolbar.setNavigationOnClickListener(new ValuationCloseListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on every pause closes the screen whenever it leaves the foreground, so any
        // later visit starts a new instance.
        finish();
    }
}
