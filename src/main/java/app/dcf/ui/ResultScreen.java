/*
 * Pairs an activity with a new DcfResultState, whose constructor attaches the given RecyclerView
 * to that state's adapter.
 */
package app.dcf.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class ResultScreen {
	public final Activity activity;
	public final DcfResultState state;

	public ResultScreen(Activity activity, RecyclerView recyclerView) {
		this.activity = activity;
		state = new DcfResultState(activity, recyclerView);
	}
}
