/*
 * Runs a calculation input screen. It inflates activity_peg_cal, creates a PegCalcHolder over the
 * itemList, and binds the holder as the profile and its calc field as the address. The toolbar
 * close icon calls a PegCalcListener. A back press goes through finishWithResult, which reports
 * result code 112, clears the static PegHolder.instance and finishes.
 */
package com.stock.monitor.calculate.peg;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import c.g.a.n.peg.PegCalcListener;
import c.g.a.n.peg.PegCalcHolder;
import c.g.a.n.peg.PegHolder;
import app.databinding.ProfileFormBinding2;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class PEGCalActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

//        Data binding
        ProfileFormBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_peg_cal);

        // The holder is built after setContentView because it needs the inflated itemList.
        PegCalcHolder viewModel = new PegCalcHolder(this, binding.itemList);
        binding.setProfile(viewModel);
        binding.setAddress(viewModel.calc);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);

        binding.toolbar.setNavigationOnClickListener(new PegCalcListener(this));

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
     * It is public, so code holding this activity can close it the same way a back press does.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        setResult(112, intent);

        // Drop the shared calculation state
        Objects.requireNonNull(PegHolder.getInstance());
        // requireNonNull throws NullPointerException if getInstance returns null, so this line
        // runs only after that check passes. Clearing the field drops the state that
        // PEGCalResultActivity reads through PegHolder.getInstance().
        PegHolder.instance = null;


        // finish comes after setResult so that the caller gets code 112.
        finish();
    }
}
