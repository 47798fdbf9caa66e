/*
 * Groups the activity, the intrinsic input state and the result layout for the permission and
 * export callbacks.
 */
package app.calc.intrinsic;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class IntrinsicScreenHolder {
  public final Activity activity;
  public final DcfInputState model;
  public final LinearLayout resultLayout;

  public IntrinsicScreenHolder(Activity activity, DcfInputState model, LinearLayout resultLayout) {
    this.activity = activity;
    this.model = model;
    this.resultLayout = resultLayout;
    // Building the holder also runs ShowInterstitial on the UI thread. It runs immediately if
    // already on that thread and is queued otherwise.
    activity.runOnUiThread(new ShowInterstitial(activity));
  }
}
