/*
 * Holds a RecyclerView and a toolbar for a list screen. A RuleListPopulator arrives through an
 * abstract setter whose handling is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.oblavel.RuleListPopulator;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  public RecyclerToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed, so an implementation must handle the case where no populator is bound.
   */
  public abstract void setItems(@Nullable RuleListPopulator items);
}
