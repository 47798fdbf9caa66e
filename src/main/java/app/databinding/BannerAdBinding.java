/*
 * Binds a banner-ad layout to an AdPlaceholderModel by collecting pending changes as bits in
 * dirtyFlags and applying them in executeBindings. Changes come from three places: setVariable,
 * observable callbacks routed through onFieldChange, and invalidateAll. Each of them only sets a
 * bit. executeBindings takes and clears the bits under the object lock, then sets the spinner's
 * visibility. The constructor ends with invalidateAll, so the first binding pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.AdPlaceholderModel;

import com.opengo.stockmonitor.R;

public class BannerAdBinding extends LoadingBinding3 {

    /**
     * Maps the container's view id to binding slot 2 so mapBindings can find it by id; the static
     * block fills it before any instance is built.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * Bits: 0x1 the observed boolean changed, 0x2 a new loading state was set, 0x4 full
     * invalidation. It starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public BannerAdBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a three-slot array: slot 0 the coordinator, slot 1 the spinner, slot 2
        // the ad container.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexes));
    }

    // Views are looked up once and passed on by their binding index.
    private BannerAdBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(
                component,
                view,
                1,
                (FrameLayout) bindings[2],
                (ProgressBar) bindings[1]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Tags are cleared on the mapped views once mapping is done.
        this.coordinator.setTag(null);
        this.spinner.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    static {

        viewIndexes.put(R.id.bannerAdContainer, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable slot, matching the count of 1 passed to the parent
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingState(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, marks the flag; other property ids
            // return false and cause no rebind.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 3 is accepted; any other id returns false so the caller knows the value
        // was not consumed.
        if (3 == variableId) {
            loadingState = (AdPlaceholderModel) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AdPlaceholderModel loadingState = null;
        long dirtyFlags = 0;
        int spinnervisibility = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        loadingState = this.loadingState;
        // Only the three known bits count; for example, 0x2 from setVariable passes the mask and
        // the spinner is updated.
        dirtyFlags = dirtyFlags & 0x7;
        if (dirtyFlags != 0) {
            // Drops whatever observable was registered at index 0.
            updateRegistration(0, (Observable) null);
            if (dirtyFlags != 0) {
                dirtyFlags |= 0x8L;
            }
            // Every rebind hides the spinner whatever the loading state holds.
            spinnervisibility = View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.spinner.setVisibility(spinnervisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so this alone forces a full pass.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
