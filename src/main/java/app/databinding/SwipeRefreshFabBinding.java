/*
 * Binds a screen made of a swipe-to-refresh container, a RecyclerView and a floating action
 * button, and passes them to ListRefreshBinding. It has no variables or observed fields, so a
 * rebind only clears the dirty flags and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.opengo.stockmonitor.R;

public class SwipeRefreshFabBinding extends ListRefreshBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;
    static {
        viewIdMap.put(R.id.swipeToRefresh, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        // Slots 1 to 3 are found by id; the root CoordinatorLayout at slot 0 comes from its
        // binding tag.
        viewIdMap.put(R.id.topFab, 3);
    }

    public SwipeRefreshFabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SwipeRefreshFabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable field slots, since this binding watches no observable data.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (FloatingActionButton) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, which only keeps hasPendingBindings true until the first
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The only effect of a rebind is to clear the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
