/*
 * Binds a BannerVisibleModel to a layout holding a progress spinner and a native ad media frame,
 * and shows the spinner only while the model's visible flag is true. setVariable and onFieldChange
 * only record dirty bits in mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings later swaps the bits to zero, reads loadingState.visible, re-registers the
 * observer on it and sets the spinner's visibility. Bit 0x1 marks a change of the observed flag,
 * 0x2 a new model and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opengo.stockmonitor.R;

import app.viewmodel.ads.BannerVisibleModel;

public class AdProgressBinding extends ProgressFrameBinding3 {

    /**
     * Maps the media view's id to slot 2 of the bindings array, so mapBindings finds that view by
     * id and the constructor can pass it on as a FrameLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.nativeAdMediaView, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so the
     * first executeBindings runs every step.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AdProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array of views found under root: slot 0 is the CoordinatorLayout root,
        // slot 1 the ProgressBar and slot 2 the media frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private AdProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2], (android.widget.ProgressBar) bindings[1]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the spinner gets a visibility even if setVariable is
        // never called.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts; any other id returns false and
        // leaves the state untouched.
        if (3 == variableId) {
            this.mLoadingState = (BannerVisibleModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingStateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports its change with field id 0, which marks bit 0x1; other ids are
     * ignored and return false, so no rebind is scheduled.
     */
    private boolean onChangeLoadingStateVisible(androidx.databinding.ObservableBoolean LoadingStateVisible, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateVisibleGet = false;
        app.viewmodel.ads.BannerVisibleModel loadingState = this.mLoadingState;
        androidx.databinding.ObservableBoolean loadingStateVisible = null;
        int spinnerVISIBLEViewVISIBLEViewGONE = 0;

        // Any of the three bits brings a full recompute; with no model or no flag the value stays
        // false, so a null loadingState hides the spinner with GONE rather than INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (loadingState != null) {
                    // read loadingState.visible
                    loadingStateVisible = loadingState.visible;
                }
                // Slot 0 ties the current visible flag to onFieldChange(0, ...); it runs on every
                // pass so that a new model, or a null one, replaces the observer left on the old
                // flag.
                updateRegistration(0, loadingStateVisible);


                if (loadingStateVisible != null) {
                    // read loadingState.visible.get()
                    androidxDatabindingViewDataBindingSafeUnboxLoadingStateVisibleGet = loadingStateVisible.get();
                }

                    if((dirtyFlags & 0x7L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxLoadingStateVisibleGet) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

            // loadingState.visible.get() ? View.VISIBLE : View.GONE
            spinnerVISIBLEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingStateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.spinner.setVisibility(spinnerVISIBLEViewVISIBLEViewGONE);
        }
    }
}
