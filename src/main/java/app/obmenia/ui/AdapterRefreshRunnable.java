/*
 * Swaps a new row list into the presenter's ObmeNiaAdapter and asks it to redraw, packaged as a
 * Runnable so it can be handed off and run later.
 */
package app.obmenia.ui;

import java.util.List;

public final class AdapterRefreshRunnable implements Runnable {

    public final List items;
    public final ValuationPresenter adapter;

    public AdapterRefreshRunnable(ValuationPresenter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final void run() {
        ObmeNiaAdapter listAdapter = adapter.adapter;
        // The list is assigned before notifyDataSetChanged so the redraw reads the new rows.
        listAdapter.items = items;
        listAdapter.notifyDataSetChanged();
    }
}
