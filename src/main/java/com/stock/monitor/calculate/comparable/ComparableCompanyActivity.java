/*
 * Comparable-company screen that also acts as a ComparableHost. A ComparableModel is built over
 * the layout's recycler view, kept in a public field, and bound as the layout item. The toolbar
 * close icon goes to ComparableCloseListener, and the floating action button goes to
 * ComparableAddListener. A back press clears the ComparableCompanyHolder instance before
 * finishing.
 */
package com.stock.monitor.calculate.comparable;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.ToolbarListBinding2;
import app.valuation.StatusBarHelper;
import app.comparable.ComparableAddListener;
import app.comparable.ComparableCloseListener;
import app.comparable.ComparableCompanyHolder;
import app.comparable.ComparableHost;
import app.comparable.ComparableModel;

import com.opengo.stockmonitor.R;

import java.util.Objects;

public class ComparableCompanyActivity extends BaseActivity implements ComparableHost {
	/**
	 * This field is null until onCreate assigns it. It refers to the same object that is bound to
	 * the layout.
	 */
	public ComparableModel presenter;

	@Override
	public void onBackPressed() {
		// This throws a NullPointerException when the holder has no instance. Otherwise the static
		// instance is cleared, so its data is not kept once the screen is left by back press.
		Objects.requireNonNull(ComparableCompanyHolder.getInstance());
		ComparableCompanyHolder.instance = null;
		finish();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstance) {
		super.onCreate(savedInstance);
		StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
		ToolbarListBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_comparable_company);
		presenter = new ComparableModel(this, binding.recyclerView);
		binding.setItem(presenter);
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new ComparableCloseListener(this));
		// The floating button's listener is given this activity, which is also the ComparableHost.
		binding.fab.setOnClickListener(new ComparableAddListener(this));
	}

	@Override
	public Fragment getCurrentFragment() {
		return null;
	}
}
