/*
 * Shows the intrinsic-value result from the model held in IntrinsicModelSingleton. If that model
 * is null, the screen shows a toast and finishes without building anything else. Otherwise the
 * model is bound as the list item, and an IntrinsicScreenHolder built from the model and the
 * container view is bound as the header item. The toolbar close icon delegates to
 * IntrinsicResultCloseListener.
 */
package com.stock.monitor.calculate.intrinsic;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.calc.intrinsic.DcfInputState;
import app.calc.intrinsic.IntrinsicModelSingleton;
import app.calc.intrinsic.IntrinsicResultCloseListener;
import app.calc.intrinsic.IntrinsicScreenHolder;
import app.databinding.ButtonCardToolbarBinding;
import app.ads.AppUtils;

import com.opengo.stockmonitor.R;

public class IntrinsicValueCalResultActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        ButtonCardToolbarBinding userBinding = DataBindingUtil.setContentView(this, R.layout.activity_intrinsic_value_cal_result);


        // A null model means the singleton holds no result for this screen to show.
        DcfInputState bean = IntrinsicModelSingleton.getInstance().model;

        if (bean != null)
            userBinding.setListItem(bean);
        else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // Returning here skips the holder and toolbar setup, so the holder is never built with
            // a null model.
            return;
        }

        // The holder gets the activity, the non-null model and the container view it fills.
        IntrinsicScreenHolder holder = new IntrinsicScreenHolder(this, bean, userBinding.container);

        userBinding.setHeaderItem(holder);


        userBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.toolbar.setNavigationOnClickListener(new IntrinsicResultCloseListener(this));

    }
}
