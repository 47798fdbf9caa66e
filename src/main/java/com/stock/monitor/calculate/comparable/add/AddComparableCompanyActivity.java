/*
 * Shows the add-comparable-company form, built from the host object kept in the
 * ComparableCompanyHolder singleton rather than from anything in the launching Intent. When that
 * host is present, one ComparableFormHolder drives both the header and detail parts of the layout.
 * When it is absent, the user sees a short toast and the activity finishes. The toolbar's close
 * icon is wired to a ComparableCloseListener.
 */
package com.stock.monitor.calculate.comparable.add;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.comparable.ComparableCompanyHolder;
import app.comparable.ComparableHost;
import app.data.BaseActivity;
import app.databinding.ExtendedFormBinding;
import app.valuation.StatusBarHelper;
import stock.calc.comparable.ui.ComparableCloseListener;
import stock.calc.comparable.ui.ComparableFormHolder;

import com.opengo.stockmonitor.R;

public class AddComparableCompanyActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        ExtendedFormBinding detailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_comparable_company);
        // A null host is the only failure case handled here, and nothing else is read to rebuild
        // it.
        ComparableHost appComparable = ComparableCompanyHolder.getInstance().host;
        if (appComparable != null) {
            ComparableFormHolder comparableFormHolder = new ComparableFormHolder(this, appComparable);
            // The same holder is the header model and, through its viewModel field, the detail
            // model, so both parts of the layout share one state.
            detailsBinding.setHeaderModel(comparableFormHolder);
            detailsBinding.setDetailModel(comparableFormHolder.viewModel);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
        }

        //Tool bar
        detailsBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        detailsBinding.toolbar.setNavigationOnClickListener(new ComparableCloseListener(this));
    }

    /**
     * No fragment is reported to the base class for this screen.
     */
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
