/*
 * Bundles the activity, DCF view model and result layout that the export and share callbacks read,
 * and on construction posts a ShowInterstitial runnable to the UI thread.
 */
package stock.calc.dcf.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.ShowInterstitial;

public class DcfDialogHost {

    public final Activity activity;
    public final LinearLayout resultContainer;
    public final DcfCalViewModel viewModel;

    public DcfDialogHost(Activity activity, DcfCalViewModel viewModel, LinearLayout linearLayout) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.resultContainer = linearLayout;
        activity.runOnUiThread(new ShowInterstitial(activity));
    }
}
