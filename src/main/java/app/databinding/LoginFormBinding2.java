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
 * Balance sheet form bound to a BalanceSheetViewModel state and a BalanceSheetController item. All
 * eight views passed in are stored as fields.
 */
public abstract class LoginFormBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomButton addButton;

  @NonNull
  public final TextInputLayout shareCapitalLayout;

  @NonNull
  public final TextInputLayout reservesLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout clearSubmitLayout;

  @NonNull
  public final TextInputLayout totalDebtLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout yearLayout;

  @Bindable
  public BalanceSheetViewModel mLoginState;

  @Bindable
  public BalanceSheetController mLoginItem;

  /**
   * Four parameters share the TextInputLayout type. A reordered caller still compiles but wires
   * share capital, reserves, total debt and year to the wrong fields.
   */
  public LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton addButton, TextInputLayout shareCapitalLayout, TextInputLayout reservesLayout,
      RecyclerView itemList, LinearLayout clearSubmitLayout, TextInputLayout totalDebtLayout,
      Toolbar toolbar, TextInputLayout yearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.shareCapitalLayout = shareCapitalLayout;
    this.reservesLayout = reservesLayout;
    this.itemList = itemList;
    this.clearSubmitLayout = clearSubmitLayout;
    this.totalDebtLayout = totalDebtLayout;
    this.toolbar = toolbar;
    this.yearLayout = yearLayout;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setLoginState(@Nullable BalanceSheetViewModel loginState);

  public abstract void setLoginItem(@Nullable BalanceSheetController loginItem);
}
