/*
 * Runs the input screen of a calculation. It inflates activity_pe_profit through data binding,
 * creates a ValuationStore with this activity, and binds both the store and its inputs object to
 * the layout. The toolbar close icon calls a CalculateClickListener that holds this activity. A
 * back press goes through finishWithResult, which reports result code 112, clears the static
 * InputHolder.instance and then finishes.
 */
package com.stock.monitor.calculate.obmenia;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.obmenia.ui.CalculateClickListener;
import app.obmenia.ui.InputHolder;
import app.obmenia.ui.ValuationStore;
import app.valuation.StatusBarHelper;
import app.databinding.AddressFormBinding;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class ObmeNiaActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

//        Data binding
        AddressFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pe_profit);

        // The store is created after setContentView returns, so the binding exists before the
        // store and its inputs are assigned to it.
        ValuationStore viewModel = new ValuationStore(this);
        binding.setItem(viewModel);
        binding.setViewState(viewModel.inputs);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);

        binding.toolbar.setNavigationOnClickListener(new CalculateClickListener(this));

    }

    @Override
    public Fragment getCurrentFragment() {
        // No fragment is hosted by this screen, so none is reported.
        return null;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * It is public, so code holding this activity can end the screen the same way a back press
     * does.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        setResult(112, intent);

        // Drop the shared calculation state
        Objects.requireNonNull(InputHolder.getInstance());
        // requireNonNull above throws NullPointerException when getInstance returns null, so the
        // field is cleared only after that check passes.
        InputHolder.instance = null;
        // finish runs after setResult so that the caller receives code 112.
        finish();
    }
}
