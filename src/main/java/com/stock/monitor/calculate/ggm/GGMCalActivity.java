/*
 * Hosts a GGM calculator form. The layout is inflated with data binding, a GgmScreenHolder is
 * built over its list view, and the holder and its viewModel are bound as detail and summary. The
 * toolbar close icon delegates to GgmCloseListener, and back presses keep BaseActivity's default
 * handling.
 */
package com.stock.monitor.calculate.ggm;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.calc.ggm.GgmCloseListener;
import app.calc.ggm.GgmScreenHolder;
import app.databinding.InputFormBinding3;

import com.opengo.stockmonitor.R;

public class GGMCalActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        InputFormBinding3 userBinding = DataBindingUtil.setContentView(this, R.layout.activity_g_g_m_cal);

        // The holder gets the activity and the list view it fills.
        GgmScreenHolder holder = new GgmScreenHolder(this, userBinding.list);

        userBinding.setDetail(holder);
        userBinding.setSummary(holder.viewModel);

        userBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.toolbar.setNavigationOnClickListener(new GgmCloseListener(this));

    }
}
