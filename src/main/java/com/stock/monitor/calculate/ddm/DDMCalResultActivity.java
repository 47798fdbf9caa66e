/*
 * Shows the DDM result using the DdmViewModel taken from the DdmSession singleton. A missing view
 * model produces a toast, finish() and an early return. Otherwise the view model is bound as the
 * view state. A DdmScreenContext built from the activity, the view model and the contentLayout
 * container is bound as the stock item. The toolbar close icon uses a ResultCloseListener, and
 * back handling is left to the base class.
 */
package com.stock.monitor.calculate.ddm;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.ddm.DdmScreenContext;
import app.ddm.DdmSession;
import app.ddm.DdmViewModel;
import app.ddm.ResultCloseListener;
import app.data.BaseActivity;
import app.databinding.SheetBinding;
import app.valuation.StatusBarHelper;

import com.opengo.stockmonitor.R;

public class DDMCalResultActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        SheetBinding ddmCalResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_ddm_cal_result);

        // The session object itself is not null-checked, so only a null viewModel field leads to
        // the toast branch.
        DdmViewModel ddmViewModel = DdmSession.getInstance().viewModel;
        if (ddmViewModel != null) {
            //Setup viewModel
            ddmCalResultBinding.setViewState(ddmViewModel);
        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // Without this return, the DdmScreenContext below would be built with a null view
            // model.
            return;
        }

        ddmCalResultBinding.setStockItem(new DdmScreenContext(this, ddmViewModel, ddmCalResultBinding.contentLayout));

        //Tool bar
        ddmCalResultBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        ddmCalResultBinding.toolbar.setNavigationOnClickListener(new ResultCloseListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
