/*
 * Bundles the activity with a RimFormModel built on the result RecyclerView, so listeners receive
 * both through one object.
 */
package app.rim.result;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class RimResultHolder {

    public final Activity activity;

    public final RimFormModel form;

    public RimResultHolder(Activity activity, RecyclerView resultRecycler) {
        this.activity = activity;
        this.form = new RimFormModel(activity, resultRecycler);
    }
}
