/*
 * Groups the activity, the PEG state and the layout that gets captured for sharing. Building one
 * passes a ShowInterstitial task to runOnUiThread, so it runs on the UI thread.
 */
package c.g.a.n.peg;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class PegScreen {

    public final Activity activity;
    public final PegCalcState calc;
    public final LinearLayout container;

    public PegScreen(Activity activity, PegCalcState calc, LinearLayout container) {
        this.activity = activity;
        this.calc = calc;
        this.container = container;

        activity.runOnUiThread(new ShowInterstitial(activity));
    }


}
