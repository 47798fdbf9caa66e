/*
 * Hosts the multistage DDM input form. A CalculatorBinder created over the layout's recyclerView
 * is bound as the calculator, and its viewModel as the view model. The close icon is wired to a
 * FinishCalClickListener. Pressing back clears the instance field of the SessionHolder singleton,
 * the same holder MultistageDDMResultActivity reads its view model from, and finishes with no
 * result set.
 */
package com.stock.monitor.calculate.ddm.multistage;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.InputFormBinding;
import app.ddm.multistage.CalculatorBinder;
import app.ddm.multistage.FinishCalClickListener;
import app.ddm.multistage.SessionHolder;
import app.valuation.StatusBarHelper;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class MultistageDDMCalActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        InputFormBinding multistageDDMCalBinding = DataBindingUtil.setContentView(this, R.layout.activity_multistage_ddm_cal);
        // The binder needs the inflated recyclerView, so it must follow setContentView.
        CalculatorBinder multistageDDMCal = new CalculatorBinder(this, multistageDDMCalBinding.recyclerView);
        multistageDDMCalBinding.setCalculator(multistageDDMCal);
        multistageDDMCalBinding.setViewModel(multistageDDMCal.viewModel);

        //Tool bar
        multistageDDMCalBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        multistageDDMCalBinding.toolbar.setNavigationOnClickListener(new FinishCalClickListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Throws NullPointerException if getInstance() returns null. Otherwise it resets the
        // shared session's instance field before the screen closes.
        Objects.requireNonNull(SessionHolder.getInstance()).instance = null;
        finish();
    }
}
