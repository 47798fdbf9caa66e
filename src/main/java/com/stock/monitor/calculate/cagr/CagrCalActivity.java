/*
 * CAGR calculator screen. It sets a transparent status bar, inflates the layout, and loads a
 * banner ad into the layout's content frame. The ad is given the default display and a new
 * ObservableBoolean. A CagrInputModel is bound as the view model, and the toolbar close icon is
 * handled by CagrCloseListener.
 */
package com.stock.monitor.calculate.cagr;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import app.ads.BannerAd;
import app.data.BaseActivity;
import app.databinding.InputFormBinding2;
import app.valuation.StatusBarHelper;
import app.cagr.CagrCloseListener;
import app.cagr.CagrInputModel;

import com.opengo.stockmonitor.R;

public class CagrCalActivity extends BaseActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstance) {
		super.onCreate(savedInstance);
		StatusBarHelper.applyTransparentStatusBar(getWindow(), true);
		InputFormBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_cagr_cal);
		// The banner takes the content frame from the inflated layout, so it is created after
		// setContentView.
		BannerAd ad = new BannerAd(
				this,
				"YOUR_AD_UNIT_ID",
				binding.contentFrame,
				getWindowManager().getDefaultDisplay(),
				new ObservableBoolean()
		);
		// Loading starts right after construction, before the view model is bound.
		ad.loadBanner();
		binding.setViewModel(new CagrInputModel(this));
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new CagrCloseListener(this));
	}

	@Override
	public Fragment getCurrentFragment() {
		return null;
	}

}
