package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

import c.g.a.n.balancesheet.BalanceSheetController;
import c.g.a.n.balancesheet.BalanceSheetViewModel;

/**
 * Login form bound to a BalanceSheetViewModel state and a BalanceSheetController item. All eight
 * views passed in are stored as fields.
 */
public abstract class LoginFormBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextInputLayout rememberLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout helpLayout;

  @Bindable
  public BalanceSheetViewModel mLoginState;

  @Bindable
  public BalanceSheetController mLoginItem;

  /**
   * Four parameters share the TextInputLayout type. A reordered caller still compiles but wires
   * email, password, remember and help to the wrong fields.
   */
  public LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, TextInputLayout emailLayout, TextInputLayout passwordLayout,
      RecyclerView itemList, LinearLayout formLayout, TextInputLayout rememberLayout,
      Toolbar toolbar, TextInputLayout helpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.itemList = itemList;
    this.formLayout = formLayout;
    this.rememberLayout = rememberLayout;
    this.toolbar = toolbar;
    this.helpLayout = helpLayout;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setLoginState(@Nullable BalanceSheetViewModel loginState);

  public abstract void setLoginItem(@Nullable BalanceSheetController loginItem);
}
