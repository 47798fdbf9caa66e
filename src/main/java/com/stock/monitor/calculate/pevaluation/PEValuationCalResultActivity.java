/*
 * Shows the valuation result from the settings held on ValuationHolder's shared instance. It
 * inflates activity_p_e_valuation_cal_result and reads those settings. When the settings are
 * present, it binds a ValuationPresenter built from this activity, the layout's itemsList and the
 * settings. When they are null, it shows a short toast and closes. The toolbar close icon calls a
 * CloseResultClickListener.
 */
package com.stock.monitor.calculate.pevaluation;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.valuation2.CloseResultClickListener;
import app.valuation2.PeValuationCalViewModel;
import app.valuation2.ValuationHolder;
import app.valuation2.ValuationPresenter;
import app.valuation.StatusBarHelper;
import app.databinding.ItemListToolbarBinding;

import com.opengo.stockmonitor.R;

public class PEValuationCalResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

//        Initialize data binding and viewState
        ItemListToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_p_e_valuation_cal_result);
        // The settings are null when the input screen's state is gone or was never filled, and in
        // that case nothing can be shown.
        PeValuationCalViewModel state = ValuationHolder.getInstance().settings;
        if (state == null) {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // The return stops onCreate after finish, so no ValuationPresenter is built with null
            // settings.
            return;
        }

        // The presenter is built only after the null check, and it receives itemsList from the
        // inflated layout.
        binding.setItemState(new ValuationPresenter(this, binding.itemsList, state));
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);

        binding.toolbar.setNavigationOnClickListener(new CloseResultClickListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
