/*
 * Abstract data-binding base for a layout with a toolbar, a header card, a content container and a
 * logout button. The constructor stores those four views. Subclasses implement the setters for the
 * two bindable variables, addressInfo (PegCalcState) and profileInfo (PegScreen).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.g.a.n.peg.PegCalcState;
import c.g.a.n.peg.PegScreen;

import com.stock.sharedcode.widgets.CustomButton;

public abstract class AccountActionsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final CustomButton logoutButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public PegCalcState addressInfo;

  @Bindable
  public PegScreen profileInfo;

  public AccountActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, CardView headerCard, CustomButton logoutButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.headerCard = headerCard;
    this.logoutButton = logoutButton;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed here, as it is for setProfileInfo. How the value reaches the views is left to
   * the concrete subclass.
   */
  public abstract void setAddressInfo(@Nullable PegCalcState addressInfo);

  public abstract void setProfileInfo(@Nullable PegScreen profileInfo);
}
