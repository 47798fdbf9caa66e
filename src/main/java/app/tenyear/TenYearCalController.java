package app.tenyear;

import android.app.Activity;

import app.ads.ShowInterstitial;

/**
 * Pairs the calculator activity with its view model for the pdf export.
 */
public class TenYearCalController {

    public final Activity activity;
    public final TenYearCalViewModel container;

    public TenYearCalController(Activity activity, TenYearCalViewModel container) {
        this.activity = activity;
        this.container = container;
        ShowInterstitial adLoad = new ShowInterstitial(activity);
        // Every construction queues one ShowInterstitial run, which runs immediately when already
        // on the UI thread.
        activity.runOnUiThread(adLoad);
    }
}
