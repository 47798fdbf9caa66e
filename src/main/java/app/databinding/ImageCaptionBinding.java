/*
 * An abstract binding base for an item that pairs an icon with a caption, keeping both views and
 * the bindable DialogViewModel in mImage, which a subclass sets through setImage.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.viewmodel.dialog.DialogViewModel;

public abstract class ImageCaptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView captionText;

  @NonNull
  public final CustomImageView iconView;

  @Bindable
  public DialogViewModel mImage;

  /**
   * iconView is the third of three CustomImageView arguments, so swapping it with closeButton or
   * firstIcon still compiles; only iconView and captionText are stored.
   */
  public ImageCaptionBinding(Object _bindingComponent, View _root,int _localFieldCount,
      CustomImageView closeButton, CustomImageView firstIcon, CustomImageView iconView,
      ConstraintLayout itemMarquee, CustomTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.captionText = captionText;
  }

  public abstract void setImage(@Nullable DialogViewModel image);
}
