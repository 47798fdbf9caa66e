/*
 * Keeps references to a form with an add button, four text input layouts, a RecyclerView, a
 * LinearLayout container and a toolbar. It also holds two bindable slots, a PegCalcHolder and a
 * PegCalcState. The constructor forwards root and field count to ViewDataBinding before filling
 * the final view fields. The two models arrive only through the abstract setters, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.g.a.n.peg.PegCalcHolder;
import c.g.a.n.peg.PegCalcState;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomButton addButton;

  @NonNull
  public final TextInputLayout growthRateLayout;

  @NonNull
  public final TextInputLayout epsLayout;

  @NonNull
  public final TextInputLayout peRatioLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout ttmPeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * PegCalcHolder slot behind setProfile; it stays null until assigned because the constructor
   * never touches it.
   */
  @Bindable
  public PegCalcHolder mProfile;

  /**
   * PegCalcState slot behind setAddress, kept under that name despite its type.
   */
  @Bindable
  public PegCalcState mAddress;

  /**
   * Three parameters are TextInputLayouts in a row, so their positional order must match the
   * layout or fields will point at the wrong inputs.
   */
  public ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton addButton, TextInputLayout growthRateLayout, TextInputLayout epsLayout,
      TextInputLayout peRatioLayout, RecyclerView itemList, LinearLayout container,
      TextInputLayout ttmPeLayout, Toolbar toolbar, TextInputLayout yearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.growthRateLayout = growthRateLayout;
    this.epsLayout = epsLayout;
    this.peRatioLayout = peRatioLayout;
    this.itemList = itemList;
    this.container = container;
    this.ttmPeLayout = ttmPeLayout;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, so implementations must cope with no holder being bound.
   */
  public abstract void setProfile(@Nullable PegCalcHolder profile);

  /**
   * Also nullable; binding expressions that read the state must tolerate its absence.
   */
  public abstract void setAddress(@Nullable PegCalcState address);
}
