/*
 * Input form for a calculation backed by CalcSingleton. onCreate binds a CalcScreen built over the
 * item list, together with its calc object. Back presses go through finishWithResult, which sets
 * result code 112, clears CalcSingleton.instance and finishes. OblavelPabraiCalResultActivity
 * reads its data from the same singleton, so clearing it drops that shared state. The toolbar
 * close icon delegates to CalcButtonListener.
 */
package com.stock.monitor.calculate.mohnishpabrai;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.calc.pabrai.CalcButtonListener;
import app.calc.pabrai.CalcScreen;
import app.calc.pabrai.CalcSingleton;
import app.databinding.ProfileFormBinding;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class OblavelPabraiCalActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }


    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * The result is set before the singleton check, so it is recorded even when requireNonNull
     * throws.
     */
    public final void finishWithResult() {
        setResult(
                112,
                new Intent()
        );

        // Drop the shared calculation state before leaving
        Objects.requireNonNull(CalcSingleton.getInstance());
        CalcSingleton.instance = null;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        ProfileFormBinding userBinding = DataBindingUtil.setContentView(this, R.layout.activity_oblavel_pabrai_cal);

        // CalcScreen gets the activity and the list view it fills; its calc field is bound as the
        // view state.
        CalcScreen details = new CalcScreen(this, userBinding.itemList);

        userBinding.setItem(details );
        userBinding.setViewState(details.calc);

        userBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.toolbar.setNavigationOnClickListener(new CalcButtonListener(this));

    }
}
