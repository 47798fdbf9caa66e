/*
 * Adapter for the valuation screen's mixed list. It maps ten item classes to row layouts for
 * BaseItemAdapter. After the base bind, it checks the holder's binding type: for four binding
 * types it submits a NativeAdLoader to ThreadPool.executor to fill that row's container. It does
 * this only while the container has no children, so a recycled row that was already filled is not
 * loaded again.
 */
package app.valuation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ThreadPool;
import app.viewmodel.ads.NativeAdLoader;
import app.databinding.LoadingBinding;
import app.databinding.LoadingBinding2;
import app.databinding.LoadingBinding3;
import app.databinding.ProgressFrameBinding3;
import app.databinding.SpinnerBinding;
import app.empty.EmptyItem;
import app.portfolio.PlaceholderModel;
import app.ui.account.share.ShareItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.BindingViewHolder;
import app.ui.recycler.ListItem;
import app.viewmodel.ads.AdPlaceholderModel;
import app.viewmodel.ads.BannerVisibleModel;
import app.viewmodel.ads.NativeAdVisibleModel;
import app.viewmodel.ads.RewardVisibleModel;
import app.viewmodel.ads.SplashVisibleModel;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculateAdapter extends BaseItemAdapter {

    /**
     * Maps each item class to a layout id. getViewTypes returns this map so BaseItemAdapter can
     * resolve each row.
     */
    public final Map<Class, Integer> viewTypes;

    public final Context context;

    /**
     * context is kept for the loaders started in onBindViewHolder. The inherited items field can
     * be reassigned later, and CalculateFragment does this on every reload.
     */
    public CalculateAdapter( Context context, List<ListItem> items ) {
        super( items );
        this.context = context;
        viewTypes = new HashMap<>();

        viewTypes.put( CoinCardItem.class,             R.layout.calculate_item );
        viewTypes.put( CalculateHeaderItem.class,      R.layout.calculate_coin_item );
        viewTypes.put( ShareItem.class,                R.layout.alice_blue_item );
        viewTypes.put( PlaceholderModel.class,         R.layout.available_coins_item );
        viewTypes.put( SplashVisibleModel.class,       R.layout.native_ad_top_container_item );
        viewTypes.put( RewardVisibleModel.class,       R.layout.native_ad_middle_container_item );
        viewTypes.put( NativeAdVisibleModel.class,     R.layout.native_ad_bottom_container_item );
        viewTypes.put( AdPlaceholderModel.class,       R.layout.banner_ad_container_item );
        viewTypes.put( BannerVisibleModel.class,       R.layout.native_ad_media_view_item );
        viewTypes.put( EmptyItem.class,                R.layout.empty_item );
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return viewTypes;
    }

    @Override
    public void onBindViewHolder( @NonNull BindingViewHolder holder, int position ) {
        super.onBindViewHolder( holder, position );

        ViewDataBinding binding = holder.binding;

        // Load an ad only into an empty container
        NativeAdLoader adLoader;
        if (binding instanceof LoadingBinding2) {
            LoadingBinding2 splashBinding = (LoadingBinding2) binding;
            // A child count of zero means nothing has been placed in this container yet. A rebound
            // holder whose container already has a view is left alone, so scrolling back does not
            // start a second load.
            if( splashBinding != null && splashBinding.loadingContainer.getChildCount() == 0 ) {
                // The loader receives the context, the target container, an id string and a
                // number. It runs on the shared executor, not during the bind.
                adLoader = new NativeAdLoader( context, splashBinding.loadingContainer, "ca-app-pub-0000000000000000/0000000001", 4 );
                ThreadPool.executor.submit( adLoader );
            }
        }
        else if (binding instanceof LoadingBinding) {
            LoadingBinding topBinding = (LoadingBinding) binding;
            if( topBinding != null && topBinding.container.getChildCount() == 0 ) {
                // Same pattern with LoadingBinding's container field, a different id string and
                // the number 5.
                adLoader = new NativeAdLoader( context, topBinding.container, "ca-app-pub-0000000000000000/0000000002", 5 );
                ThreadPool.executor.submit( adLoader );
            }
        }
        else if (binding instanceof SpinnerBinding) {
            SpinnerBinding bottomBinding = (SpinnerBinding) binding;
            if (bottomBinding != null && bottomBinding.overlay.getChildCount() == 0 ) {
                // Same pattern with SpinnerBinding's overlay.
                adLoader = new NativeAdLoader( context, bottomBinding.overlay, "ca-app-pub-0000000000000000/0000000003", 4 );
                ThreadPool.executor.submit( adLoader );
            }
        }
        else if (binding instanceof LoadingBinding3 ) {
            LoadingBinding3 visibleBinding = (LoadingBinding3) binding;
            if (visibleBinding != null) {
                ListItem item = this.items.get( position );
                if (item instanceof AdPlaceholderModel) {
                    throw new NullPointerException();
                }
            }
        }
        else if (binding instanceof ProgressFrameBinding3) {
            ProgressFrameBinding3 appbarBinding = (ProgressFrameBinding3) binding;
            if( appbarBinding != null && appbarBinding.overlay.getChildCount() == 0 ) {
                // Uses the same id string as the SpinnerBinding branch but a different number,
                // with this binding's overlay as the target.
                adLoader = new NativeAdLoader( context, appbarBinding.overlay, "ca-app-pub-0000000000000000/0000000003", 5 );
                ThreadPool.executor.submit( adLoader );
            }
        }
    }
}
