/*
 * Creates the PE valuation view model for an activity and its RecyclerView, and keeps both as
 * read-only fields for callers.
 */
package app.valuation2;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public strictfp class ValuationBinder {

    public final Activity activity;

    public final PeValuationCalViewModel settings;

    public ValuationBinder(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;

        this.settings = new PeValuationCalViewModel(activity, recyclerView);

    }

}
