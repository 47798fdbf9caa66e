/*
 * Runs a calculation screen. It inflates activity_pe_intrinsic, creates a PeIntrinsicContext over
 * the itemList, and binds the context as the header model and its viewModel field as the body
 * model. The toolbar close icon calls a ResultCloseListener. A back press reports result code 112
 * and finishes without clearing any static holder.
 */
package com.stock.monitor.calculate.peintrinsic;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.stock.peintrinsic.ui.ResultCloseListener;
import app.stock.peintrinsic.ui.PeIntrinsicContext;
import app.databinding.CardTextListBinding;

import com.opengo.stockmonitor.R;

public class PeIntrinsicActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
        CardTextListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pe_intrinsic);

        // The context takes the inflated itemList, so it is created only after setContentView
        // returns.
        PeIntrinsicContext viewModel = new PeIntrinsicContext(this, binding.itemList);
        binding.setHeaderModel(viewModel);
        binding.setBodyModel(viewModel.viewModel);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);

        binding.toolbar.setNavigationOnClickListener(new ResultCloseListener(this));

    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // setResult must come before finish for the caller to receive code 112 with the empty
        // Intent.
        setResult(112, intent);

        finish();
    }
}
