/*
 * Binds a list screen whose root holds a RecyclerView and an included empty/error layout, and
 * hands the PdfPageState's state object down to that included QuoteBinding. setItemsState and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then passes the
 * state to the child and runs the child's own pending bindings. The child's invalidation, pending
 * check and lifecycle owner all follow this binding's.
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

import app.pdf2.PdfPageState;
import app.portfolio.FlagTextModel;

import com.opengo.stockmonitor.R;

public class CompanyListBinding extends ItemsListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  @Nullable
  public final QuoteBinding emptyErrorBinding;
  @NonNull
  public final CoordinatorLayout mboundView0;

  static {
    // Root slot 0 includes empty_error_layout as slot 1. With the RecyclerView at slot 2, that
    // gives the 3 slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"empty_error_layout"},
            new int[] {1},
            new int[] {R.layout.empty_error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public CompanyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, 
        sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout, indexed as in sIncludes and sViewsWithIds
  private CompanyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0, (RecyclerView) bindings[2]);
    this.emptyErrorBinding = (QuoteBinding) bindings[1];
    this.setContainedBinding(this.emptyErrorBinding);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(view);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    // The included binding is invalidated as well, so one full refresh reaches both layouts.
    emptyErrorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (emptyErrorBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 goes through setItemsState; any other id returns false.
    if (3 == variableId) {
      setItemsState((PdfPageState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemsState(@Nullable PdfPageState ItemsState) {
    this.itemsState = ItemsState;
    synchronized(this) {
    mDirtyFlags |= 1;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyErrorBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PdfPageState itemsState = this.itemsState;
    FlagTextModel itemsStateQuote = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (itemsState != null) {
        itemsStateQuote = itemsState.state;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null itemsState hands null to the child's setQuote.
      this.emptyErrorBinding.setQuote(itemsStateQuote);
    }
    // Runs the child's bindings in the same pass, so it shows the value just given to setQuote.
    executeBindingsOn(emptyErrorBinding);
  }
}
