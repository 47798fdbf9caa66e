package com.stock.monitor.calculate.capex;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.ContactFormBinding;
import app.valuation.StatusBarHelper;
import app.capex.CapExCloseListener;
import app.capex.CapExPresenter;

import com.opengo.stockmonitor.R;

public class CapExCalActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
		ContactFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cap_ex_cal);
		// The presenter takes the item list from the inflated layout and supplies the model bound
		// as filter, so it is built before both bindings.
		CapExPresenter presenter = new CapExPresenter(this, binding.itemList);
		binding.setFilter(presenter.model);
		binding.setProduct(presenter);
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new CapExCloseListener(this));
	}

	@Override
	public Fragment getCurrentFragment() {
		return null;
	}
}
