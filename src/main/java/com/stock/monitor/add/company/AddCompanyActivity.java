/*
 * Screen for the company form. It reads the fromUpdate and company_id extras from the launching
 * intent and passes both to an AddCompanyLauncher. The launcher is bound to the layout, and its
 * view model is bound alongside it. The toolbar close icon is handled by AddCompanyCloseListener.
 */
package com.stock.monitor.add.company;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.LoginFormBinding;
import app.ui.company.edit.AddCompanyCloseListener;
import app.ui.company.edit.AddCompanyLauncher;

import com.opengo.stockmonitor.R;

public class AddCompanyActivity extends BaseActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoginFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_company);
		// An intent without this extra reads as false.
		boolean fromUpdate = getIntent().getBooleanExtra("fromUpdate", false);
		// An intent without this extra reads as -1, and the launcher gets that value unchanged.
		int companyId = getIntent().getIntExtra("company_id", -1);
		AddCompanyLauncher launcher = new AddCompanyLauncher(this, fromUpdate, companyId);
		// The bound view model comes from the launcher, so the launcher is built before either
		// binding.
		binding.setLauncher(launcher);
		binding.setViewModel(launcher.viewModel);
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new AddCompanyCloseListener(this));
	}

	/**
	 * No fragment is hosted, so this returns null.
	 */
	@Override
	public Fragment getCurrentFragment() {
		return null;
	}
}
