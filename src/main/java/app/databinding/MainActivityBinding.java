/*
 * Declares the abstract binding for the main activity layout: a coordinator layout, an image view,
 * a floating action button, a content frame, a bottom navigation bar and a title switcher. It also
 * holds a bindable UpdateManager. A concrete subclass passes the looked-up views to the
 * constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UpdateManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stock.sharedcode.widgets.CustomImageView;

public abstract class MainActivityBinding extends ViewDataBinding {

  @Bindable
  public UpdateManager mViewModel;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final CustomImageView imageView;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final BottomNavigationView bottomNav;
  @NonNull
  public final TextSwitcher titleSwitcher;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, CustomImageView imageView, FloatingActionButton fab,
      FrameLayout contentFrame, BottomNavigationView bottomNav, TextSwitcher titleSwitcher) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.fab = fab;
    this.contentFrame = contentFrame;
    this.bottomNav = bottomNav;
    this.titleSwitcher = titleSwitcher;
  }

  /**
   * The subclass stores the model and schedules a rebind. It is declared here so callers can set
   * it through the base type.
   */
  public abstract void setViewModel(@Nullable UpdateManager viewModel);
}
