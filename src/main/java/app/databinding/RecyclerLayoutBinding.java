/*
 * Wraps a list screen that holds a RecyclerView and an included empty/error layout. A
 * StockEmptyState given to setListModel, or to setVariable with id 3, marks bit 0x1 and requests a
 * rebind. executeBindings passes the model's stockState to the included QuoteBinding and then runs
 * that child's bindings. Invalidation, the pending-work check and the lifecycle owner are all
 * forwarded to the child, so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.opengo.stockmonitor.R;

import app.dashboard.StockEmptyState;
import app.portfolio.FlagTextModel;

public class RecyclerLayoutBinding extends ListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @Nullable
    public final QuoteBinding emptyErrorBinding;

    static {
        sIncludes = new IncludedLayouts(3);
        // The include lives inside view 0 and fills binding slot 1 with the empty_error_layout
        // binding.
        sIncludes.setIncludes(0
            , new String[] {"empty_error_layout"}
            , new int[] {1}
            , new int[] {R.layout.empty_error_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by its id and placed at slot 2, which the constructor passes to
        // the superclass.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RecyclerLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                  final Object[] bindings) {
        // Zero listener slots: this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.emptyErrorBinding = (QuoteBinding) bindings[1];
        // Registering the include as a contained binding makes the data binding library treat it
        // as a child of this one.
        this.setContainedBinding(this.emptyErrorBinding);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the empty/error view.
        this.emptyErrorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here, even when this binding's own
        // flags are zero.
        if (this.emptyErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Routing through setListModel keeps the dirty bit and notification in one place for
            // both entry points.
            this.setListModel((StockEmptyState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(@Nullable final StockEmptyState ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData-based bindings follow the same lifecycle.
        this.emptyErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        StockEmptyState listModel = this.mListModel;
        FlagTextModel stockEmptyStateStockState = null;
        long listModelDirty = dirtyFlags & 0x3L;
        // 0x3 is the model plus refresh. A null model leaves stockState null, which is then passed
        // to the child and clears its quote.
        if (listModelDirty != 0L && listModel != null) {
            stockEmptyStateStockState = listModel.stockState;
        }
        if (listModelDirty != 0L) {
            this.emptyErrorBinding.setQuote(stockEmptyStateStockState);
        }
        // This runs on every pass, even when this binding's flags are clean, so changes pending in
        // the child are still applied.
        executeBindingsOn(this.emptyErrorBinding);
    }

    /**
     * Every bit starts set, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): invalidate all
    */
}
