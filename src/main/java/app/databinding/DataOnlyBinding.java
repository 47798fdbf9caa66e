/*
 * Binding with no named views and one bindable text model; its constructor hands every argument
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.ContextTextModel;

public abstract class DataOnlyBinding extends ViewDataBinding {
  @Bindable
  public ContextTextModel mItemData;

  public DataOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
