/*
 * Holds a FrameLayout container and a ProgressBar, and exposes a PopupVisibleModel as the
 * observable state for the layout. The constructor forwards root and field count before storing
 * both views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.PopupVisibleModel;

public abstract class ProgressFrameBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Observable PopupVisibleModel slot; it is null until assigned, since the constructor leaves it
   * untouched.
   */
  @Bindable
  public PopupVisibleModel mProgressState;

  public ProgressFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }
}
