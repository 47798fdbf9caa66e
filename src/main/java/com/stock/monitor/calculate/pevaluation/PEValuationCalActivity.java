/*
 * Runs a valuation input screen. It inflates activity_p_e_valuation_cal, creates a ValuationBinder
 * over the itemList, and binds the binder as the state and its settings field as the options. The
 * toolbar close icon calls a CalculateClickListener holding this activity. A back press goes
 * through finishWithResult, which reports result code 112, clears the static
 * ValuationHolder.instance and finishes.
 */
package com.stock.monitor.calculate.pevaluation;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation2.CalculateClickListener;
import app.valuation2.ValuationBinder;
import app.valuation2.ValuationHolder;
import app.valuation.StatusBarHelper;
import app.databinding.SettingsBinding3;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class PEValuationCalActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);


//        Initialize data binding and viewState
        SettingsBinding3 binding = DataBindingUtil.setContentView(this, R.layout.activity_p_e_valuation_cal);
        // The binder needs the inflated itemList, so it is built after setContentView returns.
        ValuationBinder viewModel = new ValuationBinder(this, binding.itemList);
        binding.setState(viewModel);
        binding.setOptions(viewModel.settings);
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
     * It is public and final, so other code holding the activity ends it the same way a back press
     * does.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        setResult(112, intent);

        // Drop the shared calculation state
        Objects.requireNonNull(ValuationHolder.getInstance());
        // requireNonNull throws NullPointerException when getInstance returns null, so this runs
        // only after the check passes. Clearing the field drops the settings that
        // PEValuationCalResultActivity reads through ValuationHolder.getInstance().
        ValuationHolder.instance = null;

        // finish follows setResult so that the caller receives code 112.
        finish();
    }
}
