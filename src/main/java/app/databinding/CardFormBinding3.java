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

/**
 * Card form binding with two bindable form values: mSecondaryForm is a GrahamInputModel and
 * mPrimaryForm a GrahamScreenState, each with a nullable setter.
 */
public abstract class CardFormBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout notesLayout;

  @Bindable
  public GrahamInputModel mSecondaryForm;

  @Bindable
  public GrahamScreenState mPrimaryForm;

  /**
   * Five TextInputLayout and two CustomButton parameters are told apart only by position, so the
   * call must follow this exact order or views get swapped silently.
   */
  public CardFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, TextInputLayout emailLayout, CustomTextView title,
      TextInputLayout passwordLayout, CardView cardView, TextInputLayout phoneLayout,
      TextInputLayout nameLayout, CustomButton cancelButton, CustomTextView messageText,
      Toolbar toolbar, TextInputLayout notesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.cardView = cardView;
    this.phoneLayout = phoneLayout;
    this.nameLayout = nameLayout;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.toolbar = toolbar;
    this.notesLayout = notesLayout;
  }

  /**
   * Both setters accept null; implementations must handle either form value being cleared.
   */
  public abstract void setSecondaryForm(@Nullable GrahamInputModel secondaryForm);

  public abstract void setPrimaryForm(@Nullable GrahamScreenState primaryForm);
}
