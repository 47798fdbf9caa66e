/*
 * Holds a FrameLayout container, its ProgressBar and a bindable RewardVisibleModel slot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.RewardVisibleModel;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * No setter is declared for this slot, so it can be written only by direct assignment or by
   * subclass code.
   */
  @Bindable
  public RewardVisibleModel mLoadingState;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }
}
