/*
 * Pull-to-refresh handler that rebuilds the fragment's valuation items and redraws the whole list.
 */
package app.valuation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CalculateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CalculateFragment fragment;

    public CalculateRefreshListener( CalculateFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.adapter.items = new ValuationItemsProvider().getValuationItems( fragment.activityRef.get() );
        fragment.adapter.notifyDataSetChanged();
        // The reload is synchronous, so the spinner is stopped right after the new items are set.
        fragment.binding.refreshLayout.setRefreshing( false );
    }
}
