/*
 * Rebuilds the dashboard list each time the observed company list changes, replacing the adapter's
 * whole item list and setting the fragment's empty-state flag.
 */
package app.dashboard;

import androidx.lifecycle.Observer;

import app.ui.recycler.ListItem;
import app.empty.EmptyItem;
import com.stock.monitor.room.entity.Company;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompanyListObserver implements Observer<List<Company>> {
    public final DashboardFragment fragment;
    public final CompanyListAdapter adapter;

    public CompanyListObserver(DashboardFragment dashboardFragment, CompanyListAdapter adapter) {
        this.fragment = dashboardFragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(final List<Company> models) {
        DashboardFragment fragment = this.fragment;
        final CompanyListAdapter adapter = this.adapter;
        Objects.requireNonNull(fragment);

        List<ListItem> items = new ArrayList<ListItem>();
        // A null list leaves the empty-state flag as it was and shows no rows, because items stays
        // empty.
        if (models != null) {
            if (models.size() > 0) {
                fragment.viewModel.stockState.enabled.set(false);
                for (Company company : models) {
                    items.add(new CompanyItem(fragment.getContext(), company));
                }
                // A trailing EmptyItem follows the companies, so three companies yield four items,
                // while an empty list yields none.
                items.add(new EmptyItem());
            } else fragment.viewModel.stockState.enabled.set(true);
        }
        // The list is swapped whole and a full refresh is requested, so no per-row change events
        // are sent.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
}
