/*
 * Adapter for the pdf screen that maps pdf items, two ad models and the empty item to their
 * layouts. When an ad frame is bound with no children yet, it submits a NativeAdLoader to the
 * thread pool. The loader gets the adapter's context and that frame's container view to fill.
 */
package app.pdf2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ThreadPool;
import app.databinding.ProgressFrameBinding;
import app.databinding.ProgressFrameBinding3;
import app.empty.EmptyItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.BindingViewHolder;
import app.ui.recycler.ListItem;
import app.viewmodel.ads.BannerVisibleModel;
import app.viewmodel.ads.NativeAdLoader;
import app.viewmodel.ads.VideoVisibleModel;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter extension to show pdf files and native ad slots in the list
 */
public class PdfListAdapter extends BaseItemAdapter {

  public final Context context;
  public final Map<Class, Integer> viewTypes;

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position)
  {
    // The base adapter binds the item first, and ad loading only adds views to what is already
    // bound.
    super.onBindViewHolder(holder, position);
    ViewDataBinding binding = holder.binding;
    if(binding instanceof ProgressFrameBinding) {
      ProgressFrameBinding frame = (ProgressFrameBinding) binding;
      if (frame != null) {
        // An empty container means no ad has been placed yet. A recycled holder that already has
        // children is skipped, so rebinding does not request another ad.
        if (frame.container.getChildCount() == 0) {
          ThreadPool.executor.submit(new NativeAdLoader(context, frame.container,
              "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", 4));
        }
      }
    }else if(binding instanceof ProgressFrameBinding3) {
      ProgressFrameBinding3 frame = (ProgressFrameBinding3) binding;
      if (frame != null) {
        // Same check for the other frame type, using its overlay view instead of a container.
        if (frame.overlay.getChildCount() == 0) {
          ThreadPool.executor.submit(new NativeAdLoader(context, frame.overlay,
              "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", 5));
        }
      }
    }
  }

  public PdfListAdapter(Context context, List<ListItem> items)
  {
    super(items);
    this.context = context;
    viewTypes = new HashMap<>();
    viewTypes.put(PdfItem.class, R.layout.pdf_item_layout);
    viewTypes.put(VideoVisibleModel.class, R.layout.native_ad_medium_container_item);
    viewTypes.put(BannerVisibleModel.class, R.layout.native_ad_media_view_item);
    viewTypes.put(EmptyItem.class, R.layout.empty_item);
  }

  @Override public Map<Class, Integer> getViewTypes() {
    return viewTypes;
  }
}
