/*
 * Drives a single progress bar's visibility from the observable visible flag of a
 * VideoVisibleModel; no other view is written. setVariable and the field callback set dirty bits
 * (0x1 field, 0x2 model, 0x4 invalidate all) and request a rebind. executeBindings then reads the
 * flag, subscribes to it in slot 0 and sets the bar VISIBLE or GONE.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.opengo.stockmonitor.R;

import app.viewmodel.ads.VideoVisibleModel;

public class NativeAdBinding3 extends ProgressFrameBinding  {

    /**
     * The ad container has no binding tag, so its id is mapped to slot 2, which is passed to the
     * base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nativeAdContainer, 2);
    }
    // bit 0: loadingModel.visible, bit 1: loadingModel, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public NativeAdBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NativeAdBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field: observation slot 0, used for the visible flag.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ProgressBar) bindings[1]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingModelVisible(ObservableBoolean loadingModelVisible, int fieldId) {
        // set() on the flag arrives as fieldId 0, which marks 0x1 and returns true so a rebind is
        // scheduled; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false and leave the model and flags
        // unchanged.
        if (3 == variableId) {
            this.loadingModel = (VideoVisibleModel) variable;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableBoolean loadingModelVisible = null;
        VideoVisibleModel loadingModel = this.loadingModel;
        int progressBarVisibility = View.VISIBLE;
        // Every bit in this binding, the invalidate bit included, leads to the same single write.
        // Worked example: binding a model whose flag is true sets 0x2, the flag reads true and the
        // bar stays VISIBLE; a later set(false) sets 0x1 and the next pass makes it GONE.
        long changedFlags = dirtyFlags & 0x7L;

        if (changedFlags != 0L) {
            // read loadingModel.visible
            if (loadingModel != null) {
                loadingModelVisible = loadingModel.visible;
            }
            // Re-pointing slot 0 drops the previous model's flag, so only the current flag
            // triggers rebinds; a null leaves the slot empty.
            updateRegistration(0, loadingModelVisible);
            boolean loadingModelVisibleGet;
            if (loadingModelVisible != null) {
                loadingModelVisibleGet = loadingModelVisible.get();
            } else {
                loadingModelVisibleGet = false;
            }
            if (changedFlags != 0L) {
                dirtyFlags |= loadingModelVisibleGet ? 0x10L : 0x8L;
            }
            // A null model, a null field and false all hide the bar with GONE. Only true keeps
            // VISIBLE.
            if (!loadingModelVisibleGet) {
                progressBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Used by the constructor for the first pass, which hides the bar until a model with a
            // true flag is bound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
