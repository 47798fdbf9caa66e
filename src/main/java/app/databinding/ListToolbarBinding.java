/*
 * Concrete binding for a CoordinatorLayout screen holding a Toolbar and a RecyclerView. The public
 * constructor resolves the views, passes the list and toolbar up to ToolbarListBinding, then marks
 * everything dirty. Nothing is observed and setEntry stores nothing, so executeBindings only
 * clears the dirty flag, and hasPendingBindings reports whether that has happened since the last
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.opengo.stockmonitor.R;

import app.ui.account.AccountListSetup;

public class ListToolbarBinding extends ToolbarListBinding {

    // view IDs
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views that have an id but no binding tag are found through this map: toolbar lands in
        // slot 1 and recyclerView in slot 2 of the array mapBindings returns.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public ListToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, and slot 0 holds the root CoordinatorLayout; the
        // private constructor casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // views are looked up once and handed to the super constructor
    private ListToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (Toolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Set Account
    @Override
    public void setEntry(@Nullable AccountListSetup entry) {}

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 serves only as a nonzero marker, so hasPendingBindings stays true until the next
            // executeBindings resets the flag to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object entry) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted and routes to setEntry; any other id returns
        // false.
        if (3 == variableId) {
            setEntry((AccountListSetup) entry);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Flag for invalidate
    public long mDirtyFlags = -1L;
}
