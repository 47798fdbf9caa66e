/*
 * Bundles the activity, view model and result layout that the share and export callbacks read.
 * Constructing a holder also posts a ShowInterstitial task through runOnUiThread, so every new
 * holder triggers that task once.
 */
package app.profit.valuation;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class ProfitValuationHolder {

    public final Activity activity;
    public final ValuationViewModel model;
    public final LinearLayout resultLayout;

    public ProfitValuationHolder(
            final Activity activity,
            final ValuationViewModel model,
            final LinearLayout resultLayout) {

        this.activity = activity;
        this.model = model;
        this.resultLayout = resultLayout;

        // Show interstitial on UI thread
        activity.runOnUiThread(new ShowInterstitial(activity));
    }
}
