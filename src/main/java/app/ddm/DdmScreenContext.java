/*
 * Bundles the activity, view model and layout that the share and PDF export callbacks read.
 */
package app.ddm;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class DdmScreenContext {
    public final Activity activity;
    public final DdmViewModel viewModel;
    public final LinearLayout layout;

    public DdmScreenContext(Activity activity, DdmViewModel viewModel, LinearLayout layout) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.layout = layout;
        // Each new instance posts a ShowInterstitial runnable to the activity's UI thread.
        activity.runOnUiThread(new ShowInterstitial(activity));
    }
}
