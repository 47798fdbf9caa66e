/*
 * Displays the EvEbitda result from the EvEbitdaViewModel kept in the state field of the
 * EvEbitdaCalHolder singleton, whose instance field the input screen's closeWithResult() resets.
 * If state is null, the user gets a short toast and onCreate returns after finish(). Otherwise the
 * state is bound as the summary. An EvEbitdaCalSetup, given the activity, the view model and the
 * container, is bound as the item. An EvEbitdaCloseListener handles the toolbar close icon.
 */
package com.stock.monitor.calculate.evEbitda;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.databinding.CardButtonToolbarBinding;
import app.valuation.StatusBarHelper;
import c.g.a.n.evebitda.EvEbitdaCalHolder;
import c.g.a.n.evebitda.EvEbitdaCalSetup;
import c.g.a.n.evebitda.EvEbitdaCloseListener;
import c.g.a.n.evebitda.EvEbitdaViewModel;

import com.opengo.stockmonitor.R;

public class EvEbitdaCalResultActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        CardButtonToolbarBinding evEbitdaCalResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_ev_ebitda_cal_result);

        // Only the state field is null-checked; getInstance() itself is dereferenced directly.
        EvEbitdaViewModel evEbitdaViewModel = EvEbitdaCalHolder.getInstance().state;
        if (evEbitdaViewModel != null) {
            //Setup viewModel
            evEbitdaCalResultBinding.setSummary(evEbitdaViewModel);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // Stops onCreate so that neither EvEbitdaCalSetup nor the toolbar listener is set up
            // on a finishing screen.
            return;
        }

        evEbitdaCalResultBinding.setItem(new EvEbitdaCalSetup(this, evEbitdaViewModel, evEbitdaCalResultBinding.container));

        //Tool bar
        evEbitdaCalResultBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        evEbitdaCalResultBinding.toolbar.setNavigationOnClickListener(new EvEbitdaCloseListener(this));
    }

    /**
     * No fragment is reported to the base class for this screen.
     */
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
