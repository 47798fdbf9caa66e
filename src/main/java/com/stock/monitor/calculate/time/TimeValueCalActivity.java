/*
 * Hosts the time-value calculation form. onCreate makes the status bar transparent, inflates the
 * layout through data binding, binds a new TimeValueViewModel created with this activity, and sets
 * a close icon whose clicks go to TimeValueFinishListener.
 */
package com.stock.monitor.calculate.time;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import c.g.a.n.timevalue.TimeValueFinishListener;
import c.g.a.n.timevalue.TimeValueViewModel;
import app.databinding.CheckBoxFormBinding;

import com.opengo.stockmonitor.R;

public class TimeValueCalActivity extends BaseActivity {

    @Override
    public Fragment getCurrentFragment() {
        // No fragment is reported, because the form is bound straight into the activity layout.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        CheckBoxFormBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_time_value_cal);
        // A new view model is built on every onCreate call and receives this activity.
        dataBinding.setViewModel(new TimeValueViewModel(this));

        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        dataBinding.toolbar.setNavigationOnClickListener(new TimeValueFinishListener(this));
    }
}
