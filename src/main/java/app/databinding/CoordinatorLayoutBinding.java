/*
 * Binds a layout whose root is a CoordinatorLayout and which has no data-driven views. The
 * constructor maps one view slot, clears its tag and calls invalidateAll, which sets bit 2 and
 * requests a rebind. executeBindings only clears the bits, and setVariable accepts variable id 3
 * without storing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.empty.EmptyItem;

public class CoordinatorLayoutBinding extends EmptyLayoutBinding {

    public long dirtyFlags;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public CoordinatorLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CoordinatorLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero matches this binding observing no fields, and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending bits that hasPendingBindings
            // reports.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (3 == variableId) {
            // The variable is accepted but not bound to any view.
            EmptyItem item = (EmptyItem) variable;

            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
