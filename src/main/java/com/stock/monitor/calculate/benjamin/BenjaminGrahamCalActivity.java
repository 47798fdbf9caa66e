/*
 * Benjamin Graham calculator screen. It sets a transparent status bar, inflates the layout, and
 * builds one GrahamScreenState from this activity. That state is bound as the primary form and its
 * inputs object as the secondary form, so both parts of the layout work on the same state. The
 * toolbar close icon is handled by a FinishClickListener.
 */
package com.stock.monitor.calculate.benjamin;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.CardFormBinding3;
import app.valuation.StatusBarHelper;
import app.calculator.benjamin.FinishClickListener;
import app.calculator.benjamin.GrahamScreenState;

import com.opengo.stockmonitor.R;

public class BenjaminGrahamCalActivity extends BaseActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstance) {
		super.onCreate(savedInstance);
		StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
		CardFormBinding3 binding = DataBindingUtil.setContentView(this, R.layout.activity_benjamin_graham_cal);
		GrahamScreenState state = new GrahamScreenState(this);
		// The state is bound first, and its inputs field is then bound as the second form.
		binding.setPrimaryForm(state);
		binding.setSecondaryForm(state.inputs);
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
	}

	@Override
	public Fragment getCurrentFragment() {
		return null;
	}

}
