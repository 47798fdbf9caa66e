/*
 * Hosts an expected-return form. onCreate inflates the layout through data binding, builds an
 * ExpectedReturnController over the layout's item list, and binds the controller and its viewModel
 * into the layout. A back press leaves with result code 112, and the toolbar close icon hands
 * control to ExpectedReturnCloseListener.
 */
package com.stock.monitor.calculate.expected;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import expectedreturn.ui.ExpectedReturnCloseListener;
import expectedreturn.ui.ExpectedReturnController;
import app.databinding.ToolbarFormBinding;

import com.opengo.stockmonitor.R;

public class ExpectedReturnActivity extends BaseActivity {

    /**
     * No fragment is hosted here, so the base class always gets null.
     */
    @Override
    public Fragment getCurrentFragment() {
        return  null;
    }


    @Override
    public void onBackPressed() {
            // Reports result code 112 with an empty Intent to the activity that started this one
            // for a result, then closes.
            setResult(
                    112,
                    new Intent()
            );
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);


        ToolbarFormBinding userBinding = DataBindingUtil.setContentView(this, R.layout.activity_expected_return);

        // The controller receives the activity and the list view it fills; its viewModel is bound
        // separately as the summary, so the layout reads from two objects.
        ExpectedReturnController details = new ExpectedReturnController(this, userBinding.itemList);

        userBinding.setDetails(details);
        userBinding.setSummary(details.viewModel);


        userBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.toolbar.setNavigationOnClickListener(new ExpectedReturnCloseListener(this));

    }
}
