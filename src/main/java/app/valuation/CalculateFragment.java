/*
 * Fragment showing the valuation list from ValuationItemsProvider in a swipe-to-refresh
 * RecyclerView. onCreate creates an empty CalculateAdapter, keeps a weak reference to the activity
 * and switches off a DashboardActivity host's loading state. onCreateView inflates the layout,
 * attaches the adapter and fills it. The same reload, assigning new items and then calling
 * notifyDataSetChanged, runs there, on pull-to-refresh through CalculateRefreshListener, and for
 * the two result codes. A floating button scrolls back to the top, and FabScrollDecoration shows
 * or hides it as rows are laid out.
 */
package app.valuation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.BaseFragment;
import app.databinding.ListRefreshBinding;

import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.DashboardActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CalculateFragment extends BaseFragment {

    /**
     * Both request codes trigger the same full reload in onActivityResult.
     */
    private static final int USER_ADDED = 111;

    private static final int USER_UPDATED = 112;

    /**
     * Shared with CalculateRefreshListener, which replaces its items on refresh.
     */
    public CalculateAdapter adapter;

    public ListRefreshBinding binding;

    /**
     * Held weakly so the fragment does not keep the activity alive. get() can return null once the
     * activity is collected, and that value is passed straight to ValuationItemsProvider.
     */
    public WeakReference<Activity> activityRef;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The items start empty so the adapter exists before any view does. onCreateView fills
        // them.
        adapter = new CalculateAdapter( getContext(), new ArrayList<>() );
        activityRef = new WeakReference<>( getActivity() );
        // Only a DashboardActivity host is told to stop loading. Other hosts are left unchanged.
        if ( getActivity() instanceof DashboardActivity )
            ((DashboardActivity) getActivity()).setLoading( false );
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // binding is set here, and CalculateRefreshListener, ScrollToTopListener and
        // FabScrollDecoration all read it later, so they need onCreateView to have run.
        binding = DataBindingUtil.inflate( inflater, R.layout.fragment_calculate, container, false );

        binding.recyclerView.setLayoutManager( new LinearLayoutManager( activityRef.get() ) );
        binding.recyclerView.setAdapter( adapter );
        // The item list is replaced rather than merged, and notifyDataSetChanged redraws every
        // row.
        adapter.items = new ValuationItemsProvider().getValuationItems( activityRef.get() );
        adapter.notifyDataSetChanged();

        binding.refreshLayout.setColorSchemeResources( R.color.colorAccent );
        binding.refreshLayout.setOnRefreshListener( new CalculateRefreshListener( this ) );
        binding.recyclerView.addItemDecoration( new FabScrollDecoration() );
        binding.addButton.setOnClickListener( new ScrollToTopListener( this ) );
        return binding.getRoot();
    }

    /**
     * Inner class, so it reaches the fragment's binding to toggle the floating button.
     */
    public class FabScrollDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets( @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state ) {
            // Runs for each child as it is laid out. Laying out any row past adapter position 10,
            // for example position 11, shows the button, and laying out row 0 again hides it.
            if ( parent.getChildAdapterPosition( view ) > 10 ) {
                binding.addButton.show();
            }
            if ( parent.getChildAdapterPosition( view ) == 0 ) {
                binding.addButton.hide();
            }
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, @Nullable Intent data ) {
        if (requestCode == USER_ADDED ) {
            adapter.items = new ValuationItemsProvider().getValuationItems( activityRef.get() );
            adapter.notifyDataSetChanged();
        }
        else if( requestCode == USER_UPDATED ) {
            adapter.items = new ValuationItemsProvider().getValuationItems( activityRef.get() );
            adapter.notifyDataSetChanged();
        }
        // super runs after the reload for every request code, including those this fragment
        // ignores.
        super.onActivityResult( requestCode, resultCode, data );
    }
}
