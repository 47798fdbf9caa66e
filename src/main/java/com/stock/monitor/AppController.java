/*
 * Application class that prepares process-wide state before any screen runs. attachBaseContext
 * installs MultiDex and switches off the LogFlags and ExceptionLogger flags. onCreate starts the
 * Mobile Ads SDK muted, stores the private "stock" preferences and one shared editor in static
 * AppUtils fields, and applies the saved dark-mode choice as the default night mode. It then calls
 * ServiceInitializer and preloads a rewarded ad and an interstitial ad.
 */
package com.stock.monitor;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.AdInitListener;
import app.ads.AppUtils;
import app.log.ExceptionLogger;
import app.log.LogFlags;
import core.service.init.ServiceInitializer;

import com.google.android.gms.ads.MobileAds;

public class AppController extends MultiDexApplication {
	public static final int ZERO;

	static {
		ZERO = 0;
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex is installed here, before onCreate, so classes in secondary dex files can be
		// loaded when later code needs them.
		MultiDex.install(this);
		LogFlags.enabled = false;
		ExceptionLogger.enabled = false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		MobileAds.initialize(this, AdInitListener.instance);
		MobileAds.setAppMuted(true);
		// The preferences are stored before the next line reads them.
		AppUtils.preferences = getSharedPreferences("stock", Context.MODE_PRIVATE);
		AppUtils.preferencesEditor = AppUtils.preferences.edit();
		// A missing "isDarkMode" key reads as false, which gives MODE_NIGHT_NO.
		AppCompatDelegate.setDefaultNightMode(AppUtils.preferences.getBoolean("isDarkMode", false)
				? AppCompatDelegate.MODE_NIGHT_YES
				: AppCompatDelegate.MODE_NIGHT_NO);
		ServiceInitializer.initialize(this);
		AppUtils.loadRewardedAd(this);
		AppUtils.loadInterstitialAd(this);
	}
}
