/*
 * Wraps a layout holding one RecyclerView and carries a StockEmptyState as its bindable model. The
 * model is supplied through an abstract setter implemented elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.StockEmptyState;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @Bindable
  public StockEmptyState mListModel;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  /**
   * Null is permitted, so implementations must handle an unbound list model.
   */
  public abstract void setListModel(@Nullable StockEmptyState listModel);
}
