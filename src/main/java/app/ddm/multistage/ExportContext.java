/*
 * Bundles the activity, view model and layout container that the export callbacks share, and posts
 * a ShowInterstitial task to the UI thread each time one is built.
 */
package app.ddm.multistage;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class ExportContext {

    public final Activity activity;
    public final MultistageDDMViewModel viewModel;
    public final LinearLayout container;

    public ExportContext(Activity activity, MultistageDDMViewModel viewModel, LinearLayout container) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.container = container;
        activity.runOnUiThread(new ShowInterstitial(activity));
    }
}
