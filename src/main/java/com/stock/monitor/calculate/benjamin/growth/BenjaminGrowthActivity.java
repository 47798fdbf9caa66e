/*
 * Growth forecast screen. A ForecastScreen is built over the layout's item list and bound as the
 * screen, and its forecast is bound as the forecast variable. The toolbar close icon goes to
 * GrowthCloseClickListener. A back press returns result code 112 to the caller instead of the
 * default result.
 */
package com.stock.monitor.calculate.benjamin.growth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.SettingsFormBinding;
import app.valuation.StatusBarHelper;
import app.calculator.benjamin.growth.ForecastScreen;
import app.calculator.benjamin.growth.GrowthCloseClickListener;

import com.opengo.stockmonitor.R;

public class BenjaminGrowthActivity extends BaseActivity {

	@Override
	public void onBackPressed() {
		// The caller gets result code 112 with an empty intent. The super method is not called, so
		// the finish below is what closes the screen.
		setResult(112, new Intent());
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
		SettingsFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_benjamin_growth);
		ForecastScreen screen = new ForecastScreen(this, binding.itemList);
		binding.setScreen(screen);
		binding.setForecast(screen.forecast);
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new GrowthCloseClickListener(this));
	}

	@Override
	public Fragment getCurrentFragment() {
		return null;
	}
}
