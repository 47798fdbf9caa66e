/*
 * Exposes a frame container and its progress bar, both set once by the constructor, plus a
 * bindable loading model whose value can be replaced because the field is non-final.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.VideoVisibleModel;

public abstract class ProgressFrameBinding extends ViewDataBinding {

    @Bindable
    public VideoVisibleModel loadingModel;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The container comes before the progress bar, and both are marked non-null.
     */
    public ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ProgressBar progressBar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.progressBar = progressBar;
    }
}
