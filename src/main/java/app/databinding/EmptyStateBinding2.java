/*
 * An abstract binding base that carries only the bindable PlaceholderItem in mModel and holds no
 * view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.valuation.PlaceholderItem;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
  @Bindable
  public PlaceholderItem mModel;

  public EmptyStateBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
