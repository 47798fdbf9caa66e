/*
 * Runs a profit valuation input screen. It inflates activity_profit_valuation_cal, creates a
 * ValuationController over optionsContainer, and binds the controller and its viewModel field to
 * the layout. The toolbar close icon calls a CalculateClickListener holding this activity. A back
 * press goes through finishWithResult, which reports result code 112, clears the static
 * ValuationSingleton.instance and finishes.
 */
package com.stock.monitor.calculate.profit;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.profit.valuation.CalculateClickListener;
import app.profit.valuation.ValuationSingleton;
import app.profit.valuation.ValuationController;
import app.valuation.StatusBarHelper;
import app.databinding.TextInputFormBinding;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class ProfitValuationCalActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

//        Initialize data binding and viewState
        TextInputFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profit_valuation_cal);
        // The controller takes the inflated optionsContainer, so it can only be created after
        // setContentView.
        ValuationController controller = new ValuationController(this, binding.optionsContainer);
        binding.setController(controller);
        // The controller and its viewModel are bound as separate layout variables, so the layout
        // can reach both the controller and the state it holds.
        binding.setViewModel(controller.viewModel);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);


//        Link data binding to listen for click event
        binding.toolbar.setNavigationOnClickListener(new CalculateClickListener(this));

    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * It is public, so other code holding this activity can close it the same way a back press
     * does.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        setResult(112, intent);

        // Drop the shared calculation state
        Objects.requireNonNull(ValuationSingleton.getInstance());
        // requireNonNull throws NullPointerException if getInstance returns null, so the field is
        // cleared only after the check passes. This drops the model that
        // ProfitValuationCalResultActivity reads through ValuationSingleton.getInstance().
        ValuationSingleton.instance = null;

        // finish runs after setResult so that the caller gets code 112.
        finish();
    }
}
