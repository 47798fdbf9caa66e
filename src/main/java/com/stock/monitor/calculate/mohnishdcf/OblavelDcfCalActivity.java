/*
 * Input form for a DCF calculation. onCreate binds a ResultScreen built over the item list,
 * together with its state. A back press clears ResultSingleton.instance, which
 * OblavelDcfCalResultActivity also reads, and finishes without setting a result, unlike the
 * sibling forms that report code 112. The toolbar close icon delegates to CalcCloseListener.
 */
package com.stock.monitor.calculate.mohnishdcf;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.dcf.ui.CalcCloseListener;
import app.dcf.ui.ResultScreen;
import app.dcf.ui.ResultSingleton;
import app.databinding.ProfileDetailBinding;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class OblavelDcfCalActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Drop the shared calculation state before leaving
        Objects.requireNonNull(ResultSingleton.getInstance());
        ResultSingleton.instance = null;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        ProfileDetailBinding userBinding = DataBindingUtil.setContentView(this, R.layout.activity_oblavel_dcf_cal);

        // The screen object receives the activity and the list view it fills.
        ResultScreen details = new ResultScreen(this, userBinding.itemList);

        userBinding.setScreen(details );
        userBinding.setDetail(details.state);

        userBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.toolbar.setNavigationOnClickListener(new CalcCloseListener(this));

    }
}
