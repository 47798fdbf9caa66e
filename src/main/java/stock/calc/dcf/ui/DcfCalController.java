/*
 * Creates and holds the DCF view model, whose construction also sets up the given RecyclerView.
 */
package stock.calc.dcf.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class DcfCalController {

    public final DcfCalViewModel viewModel;

    public DcfCalController(Activity activity, RecyclerView recyclerView) {
        viewModel = new DcfCalViewModel(activity, recyclerView);
    }
}
