package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calculator.benjamin.growth.ForecastScreen;
import app.calculator.benjamin.growth.ForecastViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * Base for the settings form layout. Callers get the listed views and two bindable variables,
 * settingsState and accountState, which a concrete subclass binds.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ForecastViewModel settingsState;

  @Bindable
  public ForecastScreen accountState;

  /**
   * A subclass must pass the views in exactly this order. Ten of them are kept as fields. The
   * error cards, labels, and navigation containers and texts are accepted but not stored.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addressLayoutError, CustomTextView accountLabel, CardView detailContainer,
      CustomTextView emailError, TextInputLayout emailLayout, CardView firstNameLayoutError,
      CustomTextView firstNameValue, TextInputLayout passwordLayout, TextInputLayout nameLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
      CardView navigationContainer, CustomTextView navigationText, RecyclerView itemList,
      TextInputLayout zipLayout, CardView navigationContainer2, CustomTextView navigationText2,
      CustomButton saveButton, CardView navigationContainer3, CustomTextView navigationText3,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.itemList = itemList;
    this.zipLayout = zipLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * Both setters accept null, as marked. A subclass decides how a null state is bound.
   */
  public abstract void setSettingsState(@Nullable ForecastViewModel settingsState);

  public abstract void setAccountState(@Nullable ForecastScreen accountState);
}
