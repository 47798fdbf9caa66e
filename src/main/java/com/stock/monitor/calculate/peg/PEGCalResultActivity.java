/*
 * Shows the result of the calculation held on PegHolder's shared instance. It inflates
 * activity_peg_cal_result and reads the instance's calc state. When that state is non-null, it is
 * bound as the address info, and a PegScreen built from this activity, the state and
 * contentContainer is bound as the profile info. When it is null, a short toast appears and the
 * screen closes. The toolbar close icon calls a PegResultFinishListener.
 */
package com.stock.monitor.calculate.peg;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import c.g.a.n.peg.PegCalcState;
import c.g.a.n.peg.PegHolder;
import c.g.a.n.peg.PegResultFinishListener;
import c.g.a.n.peg.PegScreen;
import app.databinding.AccountActionsBinding;

import com.opengo.stockmonitor.R;

public class PEGCalResultActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
        AccountActionsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_peg_cal_result);

        PegCalcState state = PegHolder.getInstance().calc;
        // The state is bound first, so the layout has it before the PegScreen built from the same
        // object is assigned.
        if (state != null) {
            binding.setAddressInfo(state);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // Returning here keeps onCreate from creating a PegScreen with null state, because
            // finish alone does not end the method.
            return;
        }
        binding.setProfileInfo(new PegScreen(this, state, binding.contentContainer));
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new PegResultFinishListener(this));
    }


    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

}
