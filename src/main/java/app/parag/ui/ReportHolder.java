/*
 * Bundles the activity, calculator model and report container for the export and share callbacks,
 * and on construction queues a ShowInterstitial task on the activity's UI thread.
 */
package app.parag.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class ReportHolder {
    public final Activity activity;
    public final ParagCalcModel model;
    public final LinearLayout container;

    public ReportHolder(Activity activity, ParagCalcModel model, LinearLayout container) {
        this.activity = activity;
        this.model = model;
        this.container = container;
        activity.runOnUiThread(new ShowInterstitial(activity));
    }
}
