/*
 * Concrete binding for the main activity layout that shows the floating action button only when
 * the view model reports a downloaded update. The constructor resolves the views into a six-slot
 * array, tags the root, and calls invalidateAll to schedule the first pass. setViewModel and
 * changes to the observed ObservableBoolean set bits in pendingFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, registers the current
 * observable, and sets the button's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UpdateManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;

public class MainBinding extends MainActivityBinding {

    /**
     * Maps view ids to their slot in the array built by mapBindings. Slots 0 and 1 are absent from
     * the map, and the constructor casts them to the coordinator layout and the button.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleTextSwitcher, 2);
        viewIdMap.put(R.id.donate, 3);
        viewIdMap.put(R.id.fragmentContainer, 4);
        viewIdMap.put(R.id.navigation, 5);
    }

    /**
     * Dirty bits are 1 for a change in the observed ObservableBoolean, 2 for a new view model and
     * 4 for a full invalidation. Every read and write goes through synchronized(this).
     */
    public long pendingFlags;

    public MainBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count of 6 must exceed the largest slot index in viewIdMap, which is 5, because
        // mapBindings sizes its result array from this count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private MainBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view, 1, (CoordinatorLayout) bindings[0], (CustomImageView) bindings[3], (FloatingActionButton) bindings[1], (FrameLayout) bindings[4], (BottomNavigationView) bindings[5], (TextSwitcher) bindings[2]);
        // Starts with every bit set, though invalidateAll below overwrites it with 4 before any
        // binding runs.
        this.pendingFlags = -1L;

        // Only the two views outside viewIdMap have their tags reset to null after mapping.
        this.coordinatorLayout.setTag(null);
        this.fab.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, by updateRegistration in executeBindings, which
        // matches the local field count of 1 given to super.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelUpdateDownloaded((ObservableBoolean) object, fieldId);
    }

    // fieldId 0 means every property of the observable changed
    private boolean onChangeViewModelUpdateDownloaded(ObservableBoolean viewModelIsDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.pendingFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable UpdateManager viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.pendingFlags |= 2L;
        }

        // 3 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int viewModelUpdateDownloadedVisibilityViewGoneViewVisible = 0;
        boolean viewModelUpdateDownloaded = false;
        ObservableBoolean viewModelIsDownloaded = null;

        synchronized(this) {
            // Reading and zeroing under one lock means a change arriving during this pass sets new
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        UpdateManager viewModelUO1 = this.mViewModel;
        // Any of bits 1, 2 or 4 forces a full re-read, because the button's visibility is the only
        // bound value.
        if ((dirtyFlags & 7L) != 0L) {

            if (viewModelUO1 != null) {
                // read viewModel.updateDownloaded
                viewModelIsDownloaded = viewModelUO1.updateDownloaded;
            }
            // Runs even when the observable is null, so slot 0 always reflects the current view
            // model. With a non-null observable, later changes arrive in onFieldChange as local
            // field 0.
            this.updateRegistration(0, viewModelIsDownloaded);


            if (viewModelIsDownloaded != null) {
                // read viewModel.updateDownloaded.get()
                viewModelUpdateDownloaded = viewModelIsDownloaded.get();
            }
            if ((dirtyFlags & 7L) != 0L) {

                if (viewModelUpdateDownloaded) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // For example, a view model whose updateDownloaded holds true gives VISIBLE, while a
            // null view model or a null observable leaves the value false and gives GONE.
            viewModelUpdateDownloadedVisibilityViewGoneViewVisible = viewModelUpdateDownloaded ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 7L) != 0L) {

            this.fab.setVisibility(viewModelUpdateDownloadedVisibilityViewGoneViewVisible);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment instead of OR is enough because executeBindings treats bits 1, 2
            // and 4 the same way.
            this.pendingFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (3 == variableId) {
            this.setViewModel((UpdateManager)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
