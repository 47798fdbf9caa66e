/*
 * Keeps references to a toolbar screen with a search EditText, a divider, eight text views, a
 * ConstraintLayout root and a toolbar, twelve view fields in all. A DonateViewModel is carried as
 * the bindable model. The constructor forwards root and field count to ViewDataBinding, then
 * assigns each final field once. The model is supplied through the abstract setModel, and a
 * subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.donate.DonateViewModel;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class ToolbarEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final CustomTextView actionText;

  /**
   * ConstraintLayout reference held separately from the root View passed to the superclass.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView captionText;

  @NonNull
  public final CustomTextView summaryText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView closeText;

  /**
   * DonateViewModel slot; the constructor leaves it null until something assigns it.
   */
  @Bindable
  public DonateViewModel mModel;

  /**
   * The parameter list mixes many CustomTextView and CustomImageView arguments, so order is the
   * only thing tying each argument to its view, and a swap still compiles.
   */
  public ToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, LinearLayout searchLayout, CustomImageView clearIcon,
      CustomTextView helperText, View divider, CustomTextView errorText,
      CustomTextView hintCaption, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView hintText, CustomImageView leadingIcon, CustomImageView trailingIcon,
      CustomTextView actionText, ConstraintLayout rootLayout, CustomTextView captionText,
      CustomTextView summaryText, CustomTextView subtitleCaption, CustomTextView footerText,
      Toolbar toolbar, LinearLayout bottomLayout, CustomTextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.rootLayout = rootLayout;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.closeText = closeText;
  }

  /**
   * Null is accepted, so an implementation must handle binding with no model present.
   */
  public abstract void setModel(@Nullable DonateViewModel model);
}
