/*
 * Shows a calculation result from the model stored in ModelHolder. If the model is null, a toast
 * is shown, the activity finishes and onCreate returns early. Otherwise the model is bound as the
 * footer, a ReportHolder built from the model and the container view is bound as the header, and
 * the toolbar close icon delegates to FinishClickListener.
 */
package com.stock.monitor.calculate.parag;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.parag.ui.FinishClickListener;
import app.parag.ui.ModelHolder;
import app.parag.ui.ParagCalcModel;
import app.parag.ui.ReportHolder;
import app.databinding.HeaderFooterBinding;
import app.ads.AppUtils;

import com.opengo.stockmonitor.R;

public class ParagParikhCalResultActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        HeaderFooterBinding userBinding = DataBindingUtil.setContentView(this, R.layout.activity_parag_parikh_cal_result);


        // The model is read once here and is not observed for later changes.
        ParagCalcModel bean = ModelHolder.getInstance().model;

        if (bean != null) {
            userBinding.setFooter(bean);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // Returning keeps ReportHolder from being built with a null model and skips the
            // toolbar setup.
            return;
        }

        // The holder receives the activity, the non-null model and the container view it fills.
        ReportHolder holder = new ReportHolder(this, bean, userBinding.container);

        userBinding.setHeader(holder);


        userBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));

    }
}
