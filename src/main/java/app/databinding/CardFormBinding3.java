/*
 * Holds typed references to one layout's views and two bindable model slots for a data binding
 * screen. The views are submit and share buttons, five text input layouts, a card, a message text
 * and a toolbar. The constructor passes the binding component, root view and local field count up
 * to ViewDataBinding, then fills the final view fields, so each reference is set once before any
 * caller reads it. The models are a GrahamInputModel and a GrahamScreenState, and the abstract
 * setters leave to a subclass how each is stored and applied.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.calculator.benjamin.GrahamInputModel;
import app.calculator.benjamin.GrahamScreenState;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class CardFormBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final TextInputLayout epsInputLayout;

  @NonNull
  public final TextInputLayout growthRateInputLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputLayout peRatioInputLayout;

  @NonNull
  public final TextInputLayout rrRateInputLayout;

  @NonNull
  public final CustomButton shareButton;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout bondYieldInputLayout;

  /**
   * Slot for the GrahamInputModel that setSecondaryForm receives; the constructor never assigns
   * it, so it holds null until something sets it.
   */
  @Bindable
  public GrahamInputModel mSecondaryForm;

  @Bindable
  public GrahamScreenState mPrimaryForm;

  public CardFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, TextInputLayout epsInputLayout, CustomTextView title,
      TextInputLayout growthRateInputLayout, CardView cardView, TextInputLayout peRatioInputLayout,
      TextInputLayout rrRateInputLayout, CustomButton shareButton, CustomTextView messageText,
      Toolbar toolbar, TextInputLayout bondYieldInputLayout) {
    // Java requires the super call before any field assignment, and it links this binding to the
    // root view and its count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.epsInputLayout = epsInputLayout;
    this.growthRateInputLayout = growthRateInputLayout;
    this.cardView = cardView;
    this.peRatioInputLayout = peRatioInputLayout;
    this.rrRateInputLayout = rrRateInputLayout;
    this.shareButton = shareButton;
    this.messageText = messageText;
    this.toolbar = toolbar;
    this.bondYieldInputLayout = bondYieldInputLayout;
  }

  /**
   * Null is allowed here, so an implementation has to cope with no input model being bound.
   */
  public abstract void setSecondaryForm(@Nullable GrahamInputModel secondaryForm);

  public abstract void setPrimaryForm(@Nullable GrahamScreenState primaryForm);
}
