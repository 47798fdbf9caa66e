/*
 * Screen that inflates the demat-account layout and binds an AccountListSetup, built with the
 * layout's recycler view, as the binding's entry. The toolbar shows a close icon whose clicks go
 * to a DematCloseListener.
 */
package com.stock.monitor.account;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.ToolbarListBinding;
import app.ui.account.AccountListSetup;
import app.ui.account.DematCloseListener;

import com.opengo.stockmonitor.R;

public class DematAccountActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolbarListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_demat_account);
		binding.setEntry(new AccountListSetup(this, binding.recyclerView));
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new DematCloseListener(this));
	}

	/**
	 * The screen hosts no fragment, so it reports none.
	 */
	@Override
	public Fragment getCurrentFragment() {
		return null;
	}
}
