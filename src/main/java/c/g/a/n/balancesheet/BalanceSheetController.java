package c.g.a.n.balancesheet;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Controller for Balance Sheet Calculator.
 */
public class BalanceSheetController {

    /* View model for Balance Sheet Calculator */
    public final BalanceSheetViewModel model;

    /* Context of the view controller */
    public final Context context;

    public BalanceSheetController(final Context context, final RecyclerView recyclerView) {
        this.context = context;
        // Creating the view model also sets up the RecyclerView's layout manager and adapter.
        this.model = new BalanceSheetViewModel(this.context, recyclerView);
    }
}
