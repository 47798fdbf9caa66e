/*
 * Opens the P/B–ROE calculation screen. It binds a RoeCalContainer built over the layout's
 * contentLayout as the detail model and that container's viewModel as the status model. The close
 * icon is wired to RoeCloseListener. Back clears the static RoeCalSingleton instance before
 * finishing.
 */
package com.stock.monitor.calculate.roe;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.roe.RoeCalContainer;
import app.roe.RoeCalSingleton;
import app.roe.RoeCloseListener;
import app.valuation.StatusBarHelper;
import app.databinding.FormActionBinding;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class PbRoeCalActivity extends BaseActivity {


    @Override
    public void onBackPressed() {
        // requireNonNull throws if getInstance returns null, so clearing happens only after a
        // non-null instance is returned.
        Objects.requireNonNull(RoeCalSingleton.getInstance());
        // Dropping it discards the calViewModel that the result screen reads from this singleton.
        RoeCalSingleton.instance = null;
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        FormActionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pb_roe_cal);
        RoeCalContainer detailModel = new RoeCalContainer(this, binding.contentLayout);
        binding.setDetailModel(detailModel);
        binding.setStatusModel(detailModel.viewModel);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new RoeCloseListener(this));


    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
