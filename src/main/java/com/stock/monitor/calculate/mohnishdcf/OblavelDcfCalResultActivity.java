/*
 * Shows a DCF calculation result taken from ResultSingleton's state. When the state is present, a
 * DcfResultHolder built from it and the panel view is bound as the detail model, and the state
 * itself is bound as the summary. When the state is null, a toast is shown and the activity
 * finishes. The toolbar close icon delegates to ResultCloseListener in both cases.
 */
package com.stock.monitor.calculate.mohnishdcf;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.dcf.ui.DcfResultHolder;
import app.dcf.ui.DcfResultState;
import app.dcf.ui.ResultCloseListener;
import app.dcf.ui.ResultSingleton;
import app.databinding.CardFormBinding;
import app.ads.AppUtils;

import com.opengo.stockmonitor.R;

public class OblavelDcfCalResultActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        CardFormBinding userBinding = DataBindingUtil.setContentView(this, R.layout.activity_oblavel_dcf_cal_result);


        // The state is read once here and is not observed for later changes.
        DcfResultState bean = ResultSingleton.getInstance().state;

        if (bean != null) {

            DcfResultHolder holder = new DcfResultHolder(this, bean, userBinding.panel);

            userBinding.setDetailModel(holder);
            userBinding.setSummaryModel(bean);

        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            // No return follows, so the toolbar icon and listener are still set. finish only
            // schedules the close and does not stop onCreate.
            finish();
        }

        userBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.toolbar.setNavigationOnClickListener(new ResultCloseListener(this));

    }
}
