/*
 * Abstract binding for a layout holding one RecyclerView, exposed as itemsList. It also has a
 * bindable itemsState of type PdfPageState, whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf2.PdfPageState;

public abstract class ItemsListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView itemsList;

  @Bindable
  public PdfPageState itemsState;

  public ItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives as the recent parameter and is stored under the name itemsList.
    this.itemsList = recent;
  }

  public abstract void setItemsState(@Nullable PdfPageState itemsState);
}
