/*
 * Balance-sheet input screen. It sets a transparent status bar and inflates the layout, then
 * builds a BalanceSheetController over the layout's item list. The controller is bound as the
 * login item and its model as the login state. The toolbar close icon goes to
 * BalanceSheetFinishListener.
 */
package com.stock.monitor.calculate.balance;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.LoginFormBinding2;
import app.valuation.StatusBarHelper;
import c.g.a.n.balancesheet.BalanceSheetController;
import c.g.a.n.balancesheet.BalanceSheetFinishListener;

import com.opengo.stockmonitor.R;

public class BalanceSheetCalActivity extends BaseActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstance) {
		super.onCreate(savedInstance);
		// The status bar is styled before setContentView, so the layout is drawn with it in place.
		StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
		LoginFormBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_sheet_cal);
		// The controller needs the item list from the inflated layout and supplies the model bound
		// on the next lines, so it is built between the two.
		BalanceSheetController controller = new BalanceSheetController(this, binding.itemList);
		binding.setLoginItem(controller);
		binding.setLoginState(controller.model);
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new BalanceSheetFinishListener(this));
	}

	@Override
	public Fragment getCurrentFragment() {
		return null;
	}
}
