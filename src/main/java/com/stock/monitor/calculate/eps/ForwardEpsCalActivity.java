/*
 * Hosts the forward EPS input form. A ForwardEpsCalFactory built from the activity is bound as the
 * model and its viewModel as the view model. A ForwardEpsCalculateListener sits on the toolbar
 * close icon. Back delegates to closeWithResult(), which sets result code 112 with an empty
 * Intent, clears ForwardEpsCalHolder's instance field and finishes.
 */
package com.stock.monitor.calculate.eps;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.ShippingFormBinding;
import app.valuation.StatusBarHelper;
import c.g.a.n.forwardeps.ForwardEpsCalFactory;
import c.g.a.n.forwardeps.ForwardEpsCalHolder;
import c.g.a.n.forwardeps.ForwardEpsCalculateListener;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class ForwardEpsCalActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        ShippingFormBinding forwardEpsCalBinding = DataBindingUtil.setContentView(this, R.layout.activity_forward_eps_cal);
        // Only the activity is passed in; no view from the binding is handed to this factory.
        ForwardEpsCalFactory forwardEpsCal = new ForwardEpsCalFactory(this);
        forwardEpsCalBinding.setModel(forwardEpsCal);
        forwardEpsCalBinding.setViewModel(forwardEpsCal.viewModel);

        //Tool bar
        forwardEpsCalBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        forwardEpsCalBinding.toolbar.setNavigationOnClickListener(new ForwardEpsCalculateListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    /**
     * Routed through closeWithResult() so that back and any other caller of that method end the
     * screen the same way.
     */
    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    /**
     * Public, so it can also be called from outside this class. setResult runs before finish() so
     * the code is in place when the activity ends. requireNonNull throws NullPointerException if
     * ForwardEpsCalHolder.getInstance() returns null, and in that case finish() is never reached.
     */
    public final void closeWithResult() {
        setResult(112, new Intent());
        Objects.requireNonNull(ForwardEpsCalHolder.getInstance()).instance = null;
        finish();
    }
}
