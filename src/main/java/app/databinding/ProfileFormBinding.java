package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

import app.calc.pabrai.CalcScreen;
import app.calc.pabrai.CalcViewModel;

/**
 * Holds the views of one inflated layout and the two bound models; subclasses implement the
 * setters that push model values into those views.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public CalcViewModel mViewState;

  @Bindable
  public CalcScreen mItem;

  /**
   * Arguments are matched by position, so their order must stay in step with every caller. Only
   * the views assigned below stay reachable as fields afterwards.
   */
  public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, TextInputLayout emailLayout, TextInputLayout nameLayout,
      CardView cardOne, LinearLayout bodyLayout, CustomTextView titleText, CardView cardTwo,
      CustomTextView dueDateItem, TextInputLayout phoneLayout, RecyclerView itemList,
      LinearLayout footerLayout, TextInputLayout notesLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.titleText = titleText;
    this.phoneLayout = phoneLayout;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.notesLayout = notesLayout;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, so an implementation must render the layout with no model set.
   */
  public abstract void setViewState(@Nullable CalcViewModel viewState);

  public abstract void setItem(@Nullable CalcScreen item);
}
