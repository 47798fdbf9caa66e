/*
 * Opens the RIM calculation screen. It inflates the binding and builds a RimResultHolder from the
 * activity and the binding's tradeList view. That holder is bound as trade and its form as
 * tradeFilter. The toolbar shows a close icon whose click goes to a FinishClickListener. No
 * fragment is hosted.
 */
package com.stock.monitor.calculate.rim;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.rim.result.FinishClickListener;
import app.rim.result.RimResultHolder;
import app.valuation.StatusBarHelper;
import app.databinding.OrderFormBinding;

import com.opengo.stockmonitor.R;

public class RIMCalActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        OrderFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_r_i_m_cal);
        RimResultHolder trade = new RimResultHolder(this, binding.tradeList);
        binding.setTrade(trade);
        // trade.form is read only after the holder is constructed.
        binding.setTradeFilter(trade.form);

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));


    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
