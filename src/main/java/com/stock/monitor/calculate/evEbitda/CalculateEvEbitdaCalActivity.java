/*
 * Hosts the EvEbitda input form. An EvEbitdaCalFactory created over the layout's itemsList is
 * bound as the factory, and its viewModel as the view model. An EvEbitdaCalculateListener sits on
 * the toolbar close icon. Back and any external caller of closeWithResult() end the screen the
 * same way: result code 112 with an empty Intent, the EvEbitdaCalHolder instance field reset to
 * null, then finish().
 */
package com.stock.monitor.calculate.evEbitda;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.ProfileFormBinding3;
import app.valuation.StatusBarHelper;
import c.g.a.n.evebitda.EvEbitdaCalFactory;
import c.g.a.n.evebitda.EvEbitdaCalHolder;
import c.g.a.n.evebitda.EvEbitdaCalculateListener;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class CalculateEvEbitdaCalActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        ProfileFormBinding3 calculateEvEbitdaCalBinding = DataBindingUtil.setContentView(this, R.layout.activity_calculate_ev_ebitda_cal);
        // The factory takes the inflated itemsList view, so it must be created after
        // setContentView.
        EvEbitdaCalFactory calculateEvEbitdaCal = new EvEbitdaCalFactory(this, calculateEvEbitdaCalBinding.itemsList);
        calculateEvEbitdaCalBinding.setFactory(calculateEvEbitdaCal);
        calculateEvEbitdaCalBinding.setViewModel(calculateEvEbitdaCal.viewModel);

        //Tool bar
        calculateEvEbitdaCalBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        calculateEvEbitdaCalBinding.toolbar.setNavigationOnClickListener(new EvEbitdaCalculateListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {

        closeWithResult();
    }

    /**
     * setResult comes before finish() so the result is in place when the activity ends.
     * requireNonNull throws NullPointerException if EvEbitdaCalHolder.getInstance() returns null,
     * in which case finish() is never reached.
     */
    public final void closeWithResult() {
        setResult(112, new Intent());
        Objects.requireNonNull(EvEbitdaCalHolder.getInstance()).instance = null;
        finish();
    }
}
