/*
 * Bundles the activity, view model and result layout that the PDF and share permission handlers
 * need.
 */
package c.g.a.n.evebitda;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class EvEbitdaCalSetup {
    public final Activity activity;
    public final EvEbitdaViewModel viewModel;
    public final LinearLayout layout;

    public EvEbitdaCalSetup(Activity activity, EvEbitdaViewModel viewModel, LinearLayout layout) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.layout = layout;
        // runOnUiThread runs the ShowInterstitial task at once when called on the UI thread and
        // posts it otherwise, so building this object starts it either way.
        activity.runOnUiThread(new ShowInterstitial(activity));
    }
}
