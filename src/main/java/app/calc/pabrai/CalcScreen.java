/*
 * Pairs an activity with a new CalcViewModel, whose constructor attaches its adapter and a layout
 * manager to the given RecyclerView.
 */
package app.calc.pabrai;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class CalcScreen {

    public final Activity activity;
    public final CalcViewModel calc;

    public CalcScreen(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.calc = new CalcViewModel(activity, recyclerView);
    }
}
