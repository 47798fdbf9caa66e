/*
 * Shows or hides a progress bar according to the observable visible flag of a SplashVisibleModel.
 * Setting the model or calling invalidateAll marks dirty bits, and a change to the flag itself
 * arrives through onFieldChange. executeBindings re-registers the flag, reads it and sets the bar
 * to VISIBLE when it is true and GONE otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ads.SplashVisibleModel;

import com.opengo.stockmonitor.R;

public class ProgressBinding extends LoadingBinding2 {

  /**
   * The untagged nativeAdContainer gets slot 2, which is passed to the superclass as a
   * FrameLayout.
   */
  @Nullable
  public static final SparseIntArray idMap = new SparseIntArray();
  /**
   * Bit 0x1 means the visible flag changed, 0x2 that the model was set and 0x4 a full refresh; all
   * three fall inside the 0x7 mask.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final CoordinatorLayout rootLayout;

  static {
    idMap.put(R.id.nativeAdContainer, 2);
  }

  public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, 
        (androidx.databinding.ViewDataBinding.IncludedLayouts)null, idMap));
  }

  // Receives the views mapped from the layout, indexed as in idMap
  private ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    // The 1 reserves one observable slot for the visible flag; slot 2 is the ad container and slot
    // 1 is the progress bar.
    super(bindingComponent, view, 1, (FrameLayout) bindings[2], (ProgressBar) bindings[1]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.setRootTag(view);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, as the SplashVisibleModel; other ids return false and mark
    // nothing.
    if (3 == variableId) {
      this.loadingState = (SplashVisibleModel) variable;
      synchronized(this) {
      dirtyFlags |= 2;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the visible ObservableBoolean registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingStateVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-field change (fieldId 0) marks bit 0x1; any other fieldId returns false.
   */
  private boolean onChangeLoadingStateVisible(ObservableBoolean LoadingStateVisible, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
    dirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    // The flags are taken and reset under the lock, so changes made during this pass set new bits
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loadingStateVisibleGet = false;
    ObservableBoolean loadingStateVisible = null;
    SplashVisibleModel loadingState = this.loadingState;
    int progressProgressBarAndroidVisibilityProgressBarViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      if (loadingState != null) {
        // read loadingState::visible
        loadingStateVisible = loadingState.visible;
      }
      // Points local id 0 at the current model's flag, so later set calls on it reach
      // onFieldChange.
      updateRegistration(0, loadingStateVisible);

      if (loadingStateVisible != null) {
        // read loadingState::visible.get()
        loadingStateVisibleGet = loadingStateVisible.get();
      }
    if((dirtyFlags & 0x7L) != 0) {
      if(loadingStateVisibleGet) {
        dirtyFlags |= 0x10L;
      }
      else {
        dirtyFlags |= 0x8L;
      }
    }
      // read loadingState::visible.get() ? View.VISIBLE : View.GONE
      progressProgressBarAndroidVisibilityProgressBarViewVISIBLEViewGONE = ((loadingStateVisibleGet) ? (View.VISIBLE) : (View.GONE));
    }
    // A missing model or flag leaves loadingStateVisibleGet false, so the bar is GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(progressProgressBarAndroidVisibilityProgressBarViewVISIBLEViewGONE);
    }
  }
}
