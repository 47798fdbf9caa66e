/*
 * Holds the dashboard's empty-list state: a FlagTextModel, initially false, filled with the logo
 * drawable, a title and a two-line subtitle.
 */
package app.dashboard;

import com.opengo.stockmonitor.R;

import app.portfolio.FlagTextModel;

public class StockEmptyState {
    public final FlagTextModel stockState = new FlagTextModel(false);

    public StockEmptyState() {
        stockState.count.set(R.drawable.ic_logo);
        stockState.title.set("No stock found");
        stockState.subtitle.set("Add a stock,\nor manage target & entry price.");
    }


}
