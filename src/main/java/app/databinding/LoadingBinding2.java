/*
 * Abstract binding for a loading layout that exposes a FrameLayout container and a ProgressBar,
 * plus a bindable loadingState of type SplashVisibleModel. No setter is declared, so nothing in
 * this class schedules a rebind when loadingState changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.SplashVisibleModel;

public abstract class LoadingBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public SplashVisibleModel loadingState;

  public LoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadingContainer, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
  }
}
