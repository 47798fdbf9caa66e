/*
 * Shows the multistage DDM result from the MultistageDDMViewModel held in SessionHolder, the
 * holder that the input screen's back handler clears. If the view model is null, a toast is shown,
 * the activity finishes and onCreate returns early. Otherwise the view model is bound as the
 * payment state. An ExportContext, given the activity, the view model and detailsContainer, is
 * bound as the order summary. The toolbar close icon uses a FinishResultClickListener.
 */
package com.stock.monitor.calculate.ddm.multistage;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.databinding.OrderSummaryBinding;
import app.ddm.multistage.ExportContext;
import app.ddm.multistage.FinishResultClickListener;
import app.ddm.multistage.MultistageDDMViewModel;
import app.ddm.multistage.SessionHolder;
import app.valuation.StatusBarHelper;

import com.opengo.stockmonitor.R;

public class MultistageDDMResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        OrderSummaryBinding multistageDDMResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_multistage_d_d_m_result);

        // Reads the shared session directly, so a null view model is the only missing-data case
        // handled below.
        MultistageDDMViewModel ddmViewModel = SessionHolder.getInstance().viewModel;
        if (ddmViewModel != null) {
            //Setup viewModel
            multistageDDMResultBinding.setPaymentState(ddmViewModel);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // The return keeps the ExportContext and toolbar listener from being set up once
            // finish() has been requested.
            return;
        }

        multistageDDMResultBinding.setOrderSummary(new ExportContext(this, ddmViewModel, multistageDDMResultBinding.detailsContainer));

        //Tool bar
        multistageDDMResultBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        multistageDDMResultBinding.toolbar.setNavigationOnClickListener(new FinishResultClickListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

}
