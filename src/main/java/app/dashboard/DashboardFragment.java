/*
 * Shows the stored companies as a list. onCreateView inflates the layout, binds an empty-state
 * model and connects a CompanyListAdapter to a Room query whose observer refills the adapter on
 * each change. onCreate runs earlier and marks the host activity as loading when that activity is
 * a DashboardActivity.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.BaseFragment;
import app.databinding.ListBinding;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.DashboardActivity;
import com.stock.monitor.room.AppRoomDatabase;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment {
    public StockEmptyState viewModel;
    public ListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        viewModel = new StockEmptyState();
        binding.setListModel(viewModel);

        // The adapter starts empty, and rows appear only once the observer receives the first
        // query result.
        List<ListItem> items = new ArrayList<>();
        CompanyListAdapter adapter = new CompanyListAdapter(items);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.setAdapter(adapter);
        AppRoomDatabase mDb = AppRoomDatabase.getInstance(getContext());
        // Observing with the view lifecycle owner ties the subscription to this view, so it ends
        // when the view is destroyed, and the next onCreateView subscribes again.
        mDb.stockDao().getAllCompanies().observe(getViewLifecycleOwner(), new CompanyListObserver(this, adapter));
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getActivity()).setLoading(true);
        }
    }
}
