/*
 * Binding for a loading overlay, a frame layout and a progress bar, tied to one bindable banner
 * visibility model. No setter is declared in this class, so the model is changed by writing the
 * public field, which runs no code by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.BannerVisibleModel;

public abstract class ProgressFrameBinding3 extends ViewDataBinding {
  @Bindable
  public BannerVisibleModel mLoadingState;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ProgressBar spinner;

  public ProgressFrameBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout overlay, ProgressBar spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.spinner = spinner;
  }
}
