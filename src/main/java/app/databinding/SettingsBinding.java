/*
 * Binding with no view fields and a single bindable IntModel slot, mSettings, with no setter for
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.portfolio.IntModel;

public abstract class SettingsBinding extends ViewDataBinding {
  @Bindable
  public IntModel mSettings;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
