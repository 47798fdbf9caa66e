/*
 * Concrete binding for a CoordinatorLayout root that holds a toolbar and a RecyclerView; it
 * resolves the three views once in its constructor and binds no data. Its only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings just clears it. The detailModel variable is accepted by
 * setVariable and setDetailModel but is never stored or read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opengo.stockmonitor.R;

public class CoordinatorToolbarRecyclerBinding extends app.databinding.ToolbarRecyclerBinding {

    /**
     * Maps the toolbar and recyclerView ids to slots 1 and 2 of the array that mapBindings fills,
     * which leaves slot 0 for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CoordinatorToolbarRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * The casts depend on that slot layout: bindings[2] is the RecyclerView, bindings[1] the
     * Toolbar and bindings[0] the CoordinatorLayout root, and 0 observable fields are tracked.
     */
    private CoordinatorToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings reports true until
        // the first executeBindings pass clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 3: detailModel; the layout binds nothing to it
        if (3 == variableId) {
            app.book.list.BookListBinder detailModel = (app.book.list.BookListBinder) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable app.book.list.BookListBinder DetailModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
