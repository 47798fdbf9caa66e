/*
 * Holds the hosting activity and creates the view model that binds the inputs and results to the
 * given RecyclerView; listeners share it to reach both.
 */
package expectedreturn.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class ExpectedReturnController {

    public final Activity activity;

    public final ExpectedReturnViewModel viewModel;

    public ExpectedReturnController(Activity activity, RecyclerView view) {
        this.activity = activity;
        this.viewModel = new ExpectedReturnViewModel(activity, view);
    }
}
