/*
 * Binds a layout made of a CoordinatorLayout root, a ProgressBar and a FrameLayout found by id,
 * and keeps the ProgressBar's visibility in step with the model's ObservableBoolean. Setting the
 * model or changing that boolean sets dirty bits under this object's lock and schedules a rebind.
 * executeBindings then takes and clears the bits, listens to the current field and applies the
 * visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opengo.stockmonitor.R;

import app.viewmodel.ads.NativeAdVisibleModel;

/**
 * Shows spinner while spinnerState.visible is true and hides it otherwise. A null model or null
 * field counts as false. The ad is loaded into overlay by CalculateAdapter.
 */
public class NativeAdBottomContainerItemBinding extends SpinnerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the container's view id in slot 2 of the bindings array, so mapBindings finds that
        // view by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.nativeAdContainer, 2);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public NativeAdBottomContainerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the private constructor casts to the root (0), the
        // ProgressBar (1) and the container (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NativeAdBottomContainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for spinnerState.visible. The FrameLayout comes from slot 2 and
        // the ProgressBar from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tags are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets the spinner's visibility before any model
        // is set; with no model it comes out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied, including the
            // 0x4 that construction leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the bound spinner state variable
        if (3 == variableId) {
            this.spinnerState = (NativeAdVisibleModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Reports variable 3 as changed to this binding's own observers, then schedules the
            // pass for the new 0x2 bit.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Any other id is left unset, and returning false tells the caller that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the registration that executeBindings makes for spinnerState.visible.
            case 0 :
                return onChangeSpinnerStateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpinnerStateVisible(androidx.databinding.ObservableBoolean SpinnerStateVisible, int fieldId) {
        // ObservableBoolean reports its own changes with field id 0; returning true makes the
        // binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int spinnerVisibility = 0;
        androidx.databinding.ObservableBoolean spinnerStateVisible = null;
        boolean spinnerStateVisibleGet = false;
        // Copies and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NativeAdVisibleModel spinnerState = this.spinnerState;

        if ((dirtyFlags & 0x7L) != 0) {


            if (spinnerState != null) {
                // read spinnerState.visible
                spinnerStateVisible = spinnerState.visible;
            }
            // Moves the listener to the current field; with a null model this passes null and
            // drops any listener on the previous field.
            updateRegistration(0, spinnerStateVisible);


            if ((dirtyFlags & 0x7L) != 0) {
                if(spinnerStateVisible != null) {
                    // read spinnerState.visible.get()
                    spinnerStateVisibleGet = spinnerStateVisible.get();
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(spinnerStateVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read spinnerState.visible.get() ? View.VISIBLE : View.GONE
                spinnerVisibility = ((spinnerStateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view is touched only when bit 0x1, 0x2 or 0x4 was set. A true flag gives VISIBLE;
        // false gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.spinner.setVisibility(spinnerVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spinnerState.visible
        flag 1 (0x2L): spinnerState
        flag 2 (0x4L): null
        flag 3 (0x8L): spinnerState.visible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): spinnerState.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
