/*
 * Shows the outcome of the calculation whose inputs are held on InputHolder's shared instance. It
 * inflates activity_pe_profit_result and reads that instance's inputs. When the inputs are
 * present, it binds a ValuationPresenter built from this activity, the layout's itemList and those
 * inputs. When they are null, it shows a short toast and closes at once. The toolbar close icon
 * hands control to a ResultCloseClickListener.
 */
package com.stock.monitor.calculate.obmenia;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.obmenia.ui.InputHolder;
import app.obmenia.ui.ObmeNiaFields;
import app.obmenia.ui.ResultCloseClickListener;
import app.obmenia.ui.ValuationPresenter;
import app.valuation.StatusBarHelper;
import app.databinding.ItemListBinding;

import com.opengo.stockmonitor.R;

public class ObmeNiaResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
        ItemListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pe_profit_result);

        // Reads inputs from InputHolder's shared instance, which ObmeNiaActivity clears in
        // finishWithResult.
        ObmeNiaFields state = InputHolder.getInstance().inputs;
        // If the inputs are null, for example because the input screen has already been finished,
        // no presenter can be built from them.
        if (state == null) {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            finish();
            // The return is needed because finish does not stop onCreate. Without it, a
            // ValuationPresenter would be built with null inputs.
            return;
        }
        // The presenter receives the inflated itemList, so it is created only after setContentView
        // and the null check.
        binding.setItem(new ValuationPresenter(this, binding.itemList, state));
        binding.itemToolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.itemToolbar.setNavigationOnClickListener(new ResultCloseClickListener(this));
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
