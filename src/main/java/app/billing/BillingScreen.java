/*
 * Builds the billing view model for an activity, which sets up its BillingManager. When
 * isNetworkConnected reports no connection, it also shows a short snackbar on the UI thread.
 */
package app.billing;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

import app.AppUtils;
import app.SnackbarTask;

public class BillingScreen {

    public final BillingViewModel viewModel;
    public final Activity activity;
    public BillingScreen(Activity activity) {
        this.activity = activity;
        this.viewModel = new BillingViewModel(activity);
        if (!app.ads.AppUtils.isNetworkConnected(activity)) {
            activity.runOnUiThread(new SnackbarTask(activity, Snackbar.LENGTH_SHORT, "Not connected to internet"));
        }
    }
}
