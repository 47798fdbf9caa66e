/*
 * Holds four header views and one bindable PermissionDialogViewModel, mHeader, which is supplied
 * through the abstract setHeader.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import permission.PermissionDialogViewModel;

public abstract class DetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView valueText;

  @Bindable
  public PermissionDialogViewModel mHeader;

  /**
   * headerLayout and headerText are taken but dropped, and only titleText, divider, subtitleText
   * and valueText are kept. Four parameters are CustomTextView, so a misordered call compiles and
   * binds the wrong text view.
   */
  public DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, View divider, ConstraintLayout headerLayout,
      CustomTextView subtitleText, CustomTextView valueText, CustomTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setHeader(@Nullable PermissionDialogViewModel header);
}
