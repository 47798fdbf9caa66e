/*
 * Runnable that points the presenter's result adapter at a new item list and redraws every row.
 * The list is stored by reference, not copied.
 */
package app.valuation2;

import java.util.List;

public final class ResultListUpdater implements Runnable {
	public final ValuationPresenter owner;
	public final List items;

	@Override // java.lang.Runnable
	public final void run() {
		ResultAdapter resultAdapter = owner.adapter;
		List list = items;
		resultAdapter.items = list;
		resultAdapter.notifyDataSetChanged();
	}

	public ResultListUpdater(ValuationPresenter valuationPresenter, List list) {
		this.owner = valuationPresenter;
		this.items = list;
	}
}
