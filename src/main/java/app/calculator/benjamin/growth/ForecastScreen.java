/*
 * Pairs the activity with a ForecastViewModel built for it, which attaches the RecyclerView to its
 * adapter during construction.
 */
package app.calculator.benjamin.growth;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class ForecastScreen {

    public final ForecastViewModel forecast;
    public final Activity activity;

    public ForecastScreen(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        forecast = new ForecastViewModel(activity, recyclerView);
    }
}
