/*
 * Shows the forward EPS result from the ForwardEpsViewModel stored in the state field of the
 * ForwardEpsCalHolder singleton, the holder whose instance field the input screen's
 * closeWithResult() clears. A null state gives a toast, finish() and an early return. Otherwise
 * the state is bound as the item. A ForwardEpsCalSetup, given the activity, the view model and the
 * container view, is bound as the order. The toolbar close icon uses a ForwardEpsCloseListener.
 */
package com.stock.monitor.calculate.eps;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.databinding.SummaryBinding2;
import app.valuation.StatusBarHelper;
import c.g.a.n.forwardeps.ForwardEpsCalHolder;
import c.g.a.n.forwardeps.ForwardEpsCalSetup;
import c.g.a.n.forwardeps.ForwardEpsCloseListener;
import c.g.a.n.forwardeps.ForwardEpsViewModel;

import com.opengo.stockmonitor.R;

public class ForwardEpsCalResultActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        SummaryBinding2 forwardEpsCalResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_forward_eps_cal_result);

        // getInstance() is used without a null check here, so only a null state field leads to the
        // toast branch.
        ForwardEpsViewModel forwardEpsViewModel = ForwardEpsCalHolder.getInstance().state;
        if (forwardEpsViewModel != null) {
            //Setup viewModel
            forwardEpsCalResultBinding.setItem(forwardEpsViewModel);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // Returning here keeps ForwardEpsCalSetup from being built with a null view model.
            return;
        }

        forwardEpsCalResultBinding.setOrder(new ForwardEpsCalSetup(this, forwardEpsViewModel, forwardEpsCalResultBinding.container));

        //Tool bar
        forwardEpsCalResultBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        forwardEpsCalResultBinding.toolbar.setNavigationOnClickListener(new ForwardEpsCloseListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
