/*
 * Shows a calculation result using the CalcViewModel held in CalcSingleton. When that value is
 * present, a CalcState built from it and the card container is bound as the form state, and the
 * value itself is bound as the form item. When it is null, a toast is shown and the activity
 * finishes. This layout's toolbar is named cardToolbar, and its close icon delegates to
 * FinishButtonListener.
 */
package com.stock.monitor.calculate.mohnishpabrai;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import app.calc.pabrai.CalcSingleton;
import app.calc.pabrai.CalcState;
import app.calc.pabrai.CalcViewModel;
import app.calc.pabrai.FinishButtonListener;
import app.databinding.CardFormBinding2;
import app.ads.AppUtils;

import com.opengo.stockmonitor.R;

public class OblavelPabraiCalResultActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        CardFormBinding2 userBinding = DataBindingUtil.setContentView(this, R.layout.activity_oblavel_pabrai_cal_result);


        // The singleton's calc is read once here and is not observed for later changes.
        CalcViewModel bean = CalcSingleton.getInstance().calc;

        if (bean != null) {

            CalcState state = new CalcState(this, bean, userBinding.cardContainer);

            userBinding.setFormState(state);
            userBinding.setFormItem(bean);

        } else {
            AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
            // There is no return, so the toolbar setup below still runs on a finishing activity.
            finish();
        }

        userBinding.cardToolbar.setNavigationIcon(R.drawable.ic_close_white);
        userBinding.cardToolbar.setNavigationOnClickListener(new FinishButtonListener(this));

    }
}
