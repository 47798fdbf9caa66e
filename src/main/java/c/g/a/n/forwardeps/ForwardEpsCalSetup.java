/*
 * Bundles the activity, view model and result layout for the export handlers. The constructor
 * starts ShowInterstitial on the UI thread, at once if already there.
 */
package c.g.a.n.forwardeps;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class ForwardEpsCalSetup {
	public final Activity activity;
	public final ForwardEpsViewModel state;
	public final LinearLayout layout;

	public ForwardEpsCalSetup(Activity activity, ForwardEpsViewModel state, LinearLayout layout) {
		this.activity = activity;
		this.state = state;
		this.layout = layout;
		activity.runOnUiThread(new ShowInterstitial(activity));
	}
}
