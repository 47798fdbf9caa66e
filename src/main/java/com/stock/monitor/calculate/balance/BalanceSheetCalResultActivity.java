/*
 * Result screen for the balance-sheet calculation. It reads the sheet held by
 * BalanceSheetSingleton, keeps only the entries that are BalanceSheetItem instances, and hands
 * them to a BalanceSheetChartBuilder that draws into the layout's chart. If there is no sheet, it
 * shows a toast and finishes. Pressing back clears the singleton's static instance before closing.
 */
package com.stock.monitor.calculate.balance;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.databinding.ChartToolbarBinding;
import app.ui.recycler.ListItem;
import app.valuation.StatusBarHelper;
import c.g.a.n.balancesheet.BalanceSheetChartBuilder;
import c.g.a.n.balancesheet.BalanceSheetItem;
import c.g.a.n.balancesheet.BalanceSheetResultFinishListener;
import c.g.a.n.balancesheet.BalanceSheetSingleton;
import c.g.a.n.balancesheet.BalanceSheetViewModel;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;
import java.util.Objects;

public class BalanceSheetCalResultActivity extends BaseActivity {

	@Override
	public void onBackPressed() {
		// requireNonNull throws a NullPointerException if getInstance returns null, so the clear
		// below only runs when an instance exists.
		Objects.requireNonNull(BalanceSheetSingleton.getInstance());
		// This drops the static reference, so the computed sheet is not kept once the result
		// screen is left by back press.
		BalanceSheetSingleton.instance = null;
		finish();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstance) {
		super.onCreate(savedInstance);
		StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
		ChartToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_sheet_cal_result);
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new BalanceSheetResultFinishListener(this));
		// getInstance is dereferenced directly here, so a null instance would throw before the
		// null check on the sheet.
		BalanceSheetViewModel viewModel = BalanceSheetSingleton.getInstance().sheet;
		if (viewModel != null) {
			ArrayList<BalanceSheetItem> items = new ArrayList<>();
			// The map's values are copied into a list, so the chart items follow the map's
			// iteration order.
			ArrayList<ListItem> itemsByName = new ArrayList<>(viewModel.itemsByName.values());
			for (ListItem i : itemsByName) {
				// Entries of any other ListItem type are skipped. For example, a map with three
				// values, one of them not a BalanceSheetItem, gives the chart two items.
				if (i instanceof BalanceSheetItem) { items.add((BalanceSheetItem) i); }
			}
			binding.setDetail(new BalanceSheetChartBuilder(this, items, binding.chart));
		} else {
			// Without a sheet there is nothing to chart, so the user sees a short toast and the
			// screen closes without binding a detail.
			AppUtils.showToast(this, "Something wrong", Toast.LENGTH_SHORT);
			finish();
		}
	}

	@Override
	public Fragment getCurrentFragment() {
		return null;
	}

}
