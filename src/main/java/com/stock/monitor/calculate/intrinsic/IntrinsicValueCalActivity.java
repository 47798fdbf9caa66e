/*
 * Input form for an intrinsic-value calculation. onCreate binds a DcfInputHolder and its state
 * into the layout, and finishWithResult is the exit path taken on back press. Leaving sets result
 * code 112 and clears IntrinsicModelSingleton.instance. IntrinsicValueCalResultActivity reads its
 * model from the same singleton, so this state does not outlive the screen.
 */
package com.stock.monitor.calculate.intrinsic;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.calc.intrinsic.DcfInputHolder;
import app.calc.intrinsic.IntrinsicCalcClickListener;
import app.calc.intrinsic.IntrinsicModelSingleton;
import app.databinding.SettingsFormBinding2;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class IntrinsicValueCalActivity extends BaseActivity {

    @Override
    public Fragment getCurrentFragment() {
        return  null;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);


        SettingsFormBinding2 userBinding = DataBindingUtil.setContentView(this, R.layout.activity_intrinsic_value_cal);

        // Unlike the other form screens here, this holder takes only the activity and no list
        // view.
        DcfInputHolder details = new DcfInputHolder(this);

        userBinding.setFormModel(details );
        // The holder's state object is bound separately from the holder itself.
        userBinding.setItemModel(details.state);

        userBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.toolbar.setNavigationOnClickListener(new IntrinsicCalcClickListener(this));

    }

    /**
     * Sets the result first, then checks that getInstance is non-null. A null return throws
     * NullPointerException before the field is cleared or finish runs.
     */
    public final void finishWithResult() {


        setResult(
                112,
                new Intent()
        );

        // Drop the shared calculation state before leaving
        Objects.requireNonNull(IntrinsicModelSingleton.getInstance());
        IntrinsicModelSingleton.instance = null;
        finish();

    }

}
