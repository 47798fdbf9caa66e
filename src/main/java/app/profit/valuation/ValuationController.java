/*
 * Pairs a context with a ValuationViewModel it builds itself from that context and layout, so each
 * controller owns a fresh model.
 */
package app.profit.valuation;

import android.content.Context;
import android.widget.LinearLayout;

public class ValuationController {

    public final Context context;
    public final ValuationViewModel viewModel;

    public ValuationController(Context context, LinearLayout layout) {
        this.context = context;
        this.viewModel = new ValuationViewModel(context, layout);
    }
}
