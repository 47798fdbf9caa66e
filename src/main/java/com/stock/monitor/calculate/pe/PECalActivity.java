/*
 * Sets up a calculation input screen. It inflates activity_pe_cal, creates a PeCalcHolder over the
 * layout's itemList, and binds the holder as the list and its calc field as the header. The
 * toolbar close icon calls a PeFinishListener. This activity keeps the default back behaviour,
 * sets no result itself and clears no static holder.
 */
package com.stock.monitor.calculate.pe;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import c.g.a.n.pe.PeCalcHolder;
import c.g.a.n.pe.PeFinishListener;
import app.databinding.ListHeaderBinding;

import com.opengo.stockmonitor.R;

public class PECalActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
        ListHeaderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pe_cal);

        // The holder takes the inflated itemList, so it must be created after setContentView
        // returns.
        PeCalcHolder viewModel = new PeCalcHolder(this, binding.itemList);
        binding.setList(viewModel);
        binding.setHeader(viewModel.calc);
        binding.appBar.setNavigationIcon(R.drawable.ic_close_white);

        binding.appBar.setNavigationOnClickListener(new PeFinishListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
