/*
 * Input form for a calculation backed by ModelHolder. onCreate binds a ParagCalcPresenter built
 * over the address list, together with the presenter's model. This layout's toolbar is named
 * appBar, and its close icon delegates to CalculateClickListener. Back presses go through
 * finishWithResult, which reports code 112, clears ModelHolder.instance and finishes.
 * ParagParikhCalResultActivity reads its model from that same holder.
 */
package com.stock.monitor.calculate.parag;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.parag.ui.CalculateClickListener;
import app.parag.ui.ModelHolder;
import app.parag.ui.ParagCalcPresenter;
import app.databinding.AccountFormBinding;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class ParagParikhCalActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }


    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);


        AccountFormBinding userBinding = DataBindingUtil.setContentView(this, R.layout.activity_parag_parikh_cal);

        // The presenter gets the activity and the list view it fills; its model is bound as a
        // separate variable.
        ParagCalcPresenter details = new ParagCalcPresenter(this, userBinding.addressList);

        userBinding.setPresenter(details );
        userBinding.setModel(details.model);

        userBinding.appBar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.appBar.setNavigationOnClickListener(new CalculateClickListener(this));

    }


    /**
     * The result is set first. requireNonNull then throws if getInstance returns null, leaving the
     * instance and the activity untouched.
     */
    public final void finishWithResult() {


        setResult(
                112,
                new Intent()
        );

        // Drop the shared calculation state before leaving
        Objects.requireNonNull(ModelHolder.getInstance());
        ModelHolder.instance = null;
        finish();

    }

}
