/*
 * Shows or hides a progress bar from a PopupVisibleModel's observable visible flag. Setting the
 * model (0x2), a change in visible (0x1) or a full refresh (0x4) marks the binding dirty and
 * requests a rebind. executeBindings then re-registers the listener on the current model's flag
 * and sets the bar to VISIBLE or GONE. The native ad container is only located by its view id; no
 * binding here writes to it.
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

import app.viewmodel.ads.PopupVisibleModel;

public class NativeAdBinding6 extends ProgressFrameBinding2 {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final CoordinatorLayout rootLayout;

    static {
        // Mapping the container's id to slot 2 lets mapBindings find that view by id rather than
        // by a binding tag.
        viewIds.put(R.id.nativeAdContainer, 2);
    }

    public NativeAdBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private NativeAdBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 matches the single listener slot, slot 0, used for the visible flag.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2], (ProgressBar) bindings[1]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Storing the model sets 0x2, which falls inside the 0x7
        // mask in executeBindings.
        if (3 == variableId) {
            this.mProgressState = (PopupVisibleModel) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the model's visible flag.
                return onChangeProgressStateVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressStateVisible(final ObservableBoolean ProgressStateVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ObservableBoolean progressStateVisible1 = null;
        PopupVisibleModel progressState = this.mProgressState;
        // The bar is shown unless the model says otherwise.
        int progressBarVisibility = View.VISIBLE;
        // 0x7 covers the flag, the model and a full refresh, so any of them re-evaluates
        // visibility.
        long progressDirty = dirtyFlags & 0x7L;

        if (progressDirty != 0L) {
            if (progressState != null) {
                progressStateVisible1 = progressState.visible;
            }

            // Registering null when there is no model drops the listener on the previous model's
            // flag.
            updateRegistration(0, progressStateVisible1);

            boolean progressStateVisible;
            if (progressStateVisible1 != null) {
                progressStateVisible = progressStateVisible1.get();
            } else {
                // A missing model or flag counts as not visible. For example, with no model set,
                // the first bind hides the bar.
                progressStateVisible = false;
            }
            if (progressDirty != 0L) {
                // These bits go only into the local copy; mDirtyFlags is not changed by them.
                dirtyFlags |= progressStateVisible ? 0x10L : 0x8L;
            }
            // hidden unless the model says visible
            if (!progressStateVisible) {
                progressBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The setter runs under the same 0x7 mask that computed the value, so VISIBLE is
            // applied only when the flag really reads true.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    /**
     * Every bit starts set, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressState.visible
        flag 1 (0x2L): progressState
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): progressState.visible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): progressState.visible ? View.VISIBLE : View.GONE
    */
}
