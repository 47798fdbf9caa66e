package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

import app.obmenia.ui.ObmeNiaFields;
import app.obmenia.ui.ValuationStore;

/**
 * Binds a long address and account form to a ObmeNiaFields state and a ValuationStore item. Every
 * layout field is final and set exactly once, in the constructor.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputLayout aptLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputLayout birthdateLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout notesLayout;

  @Bindable
  public ObmeNiaFields mViewState;

  @Bindable
  public ValuationStore mItem;

  /**
   * Arguments are positional. Swapping two TextInputLayout arguments still compiles but wires the
   * wrong field, so the order must match the caller exactly. The guideline is accepted but not
   * kept.
   */
  public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton confirmButton, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout zipLayout,
      Guideline deliveryInfoGuideline, TextInputLayout cityLayout, TextInputLayout stateLayout,
      TextInputLayout streetLayout, TextInputLayout aptLayout, TextInputLayout countryLayout,
      TextInputLayout birthdateLayout, TextInputLayout passwordLayout,
      TextInputLayout confirmPasswordLayout, Toolbar toolbar, TextInputLayout notesLayout) {
    // Java requires the superclass constructor to run first. The field count is passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.zipLayout = zipLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.streetLayout = streetLayout;
    this.aptLayout = aptLayout;
    this.countryLayout = countryLayout;
    this.birthdateLayout = birthdateLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.toolbar = toolbar;
    this.notesLayout = notesLayout;
  }

  /**
   * Both setters accept null, so the layout must cope with either model being absent.
   */
  public abstract void setViewState(@Nullable ObmeNiaFields viewState);

  public abstract void setItem(@Nullable ValuationStore item);
}
