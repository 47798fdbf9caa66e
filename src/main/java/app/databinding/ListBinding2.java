/*
 * Binds a list screen's root layout, toolbar and image view to a ValuationPresenter held as the
 * item state. Setting the presenter through setVariable or setItemState sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2, which stands for a full rebind.
 * executeBindings takes and clears those bits under the lock. It attaches a reused
 * ImageClickListener to mboundView2 when either bit is set, and paints the toolbar background from
 * StatusBarHelper.statusBarBackground only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;

import app.data.BaseActivity;
import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import app.valuation2.StoragePermissionCallback;
import app.valuation2.ValuationPresenter;

public class ListBinding2 extends ItemListToolbarBinding  {

    /**
     * Records that the view with id recyclerView goes into slot 3 of the four-slot array that
     * mapBindings returns; the private constructor later casts that slot to RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final CustomImageView mboundView2;

    // listeners
    public ImageClickListener mPresenterItemImageListener;
    // Structure

    public ListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a four-entry array: slot 0 is the root layout, 1 the
        // toolbar, 2 the image view and 3 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        // Tags are cleared on each bound view after lookup, and setRootTag then ties the root view
        // to this binding.
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass sets both the toolbar colour and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone covers everything: both masks tested
                // in executeBindings (0x3 and 0x2) include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (3 == variableId) {
            setItemState((ValuationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemState(@Nullable ValuationPresenter Presenter) {
        this.mItemState = Presenter;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit; after invalidateAll the flags become 0x2 |
            // 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setItemState arriving during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValuationPresenter presenter = mItemState;
        ImageClickListener imageClickListener = null;
        int toolbarColor = 0;
        long presenterDirtyFlags = dirtyFlags & 0x3L;

        // With a null presenter the listener stays null, so the later setOnClickListener call
        // removes the image's click handler.
        if (presenterDirtyFlags != 0 && presenter != null) {
            // read presenter::onItemImageClick
            imageClickListener = mPresenterItemImageListener;
            // One listener instance is reused across passes; only the presenter it points to is
            // swapped.
            if (imageClickListener == null) {
                imageClickListener = new ImageClickListener();
                mPresenterItemImageListener = imageClickListener;
            }
            imageClickListener.value = presenter;
        }
        long rebindAllFlags = dirtyFlags & 0x2L;
        if (rebindAllFlags != 0) {
            // toolbar background taken from the app colour
            toolbarColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        if (presenterDirtyFlags != 0) {
            this.mboundView2.setOnClickListener(imageClickListener);
        }
        if (rebindAllFlags != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
    }



    // Listener Stub Implementations
    public static class ImageClickListener implements View.OnClickListener{
        public ValuationPresenter value;
        @Override
        public void onClick(View arg0) {
            ValuationPresenter presenter = this.value;
            // Requests storage permission from the presenter's activity, cast to BaseActivity,
            // with request code 1; StoragePermissionCallback is handed the presenter.
            AppUtils.requestStoragePermission((BaseActivity) presenter.activity, 1, new StoragePermissionCallback(presenter));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
