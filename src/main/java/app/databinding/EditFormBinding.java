/*
 * Abstract data-binding base for an edit-form layout. It holds final references to the form's save
 * button, its six text input layouts, the item list, a linear container and the toolbar, all
 * handed in once by a concrete subclass's constructor. It also holds two bindable variables, a
 * controller and a view model, which the subclass assigns through the two abstract setters.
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

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

import stock.calc.dcf.ui.DcfCalController;
import stock.calc.dcf.ui.DcfCalViewModel;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputLayout dcfLayout;

  @NonNull
  public final TextInputLayout epsLayout;

  @NonNull
  public final TextInputLayout ggrowthLayout;

  @NonNull
  public final TextInputLayout growthLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable controller variable; it is only read or written through the generated binding, and
   * setEditForm is the entry point for changing it.
   */
  @Bindable
  public DcfCalController mEditForm;

  /**
   * Bindable view-model variable; setItemForm is the entry point for changing it.
   */
  @Bindable
  public DcfCalViewModel mItemForm;

  // extraLayout is accepted but not kept in a field
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSave, TextInputLayout dateLayout, TextInputLayout dcfLayout,
      TextInputLayout epsLayout, TextInputLayout ggrowthLayout, TextInputLayout growthLayout,
      RecyclerView itemList, LinearLayout linearLayout, TextInputLayout priceLayout,
      Toolbar toolbar, TextInputLayout extraLayout) {
    // The local field count tells the base binding how many observable slots the concrete subclass
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dateLayout = dateLayout;
    this.dcfLayout = dcfLayout;
    this.epsLayout = epsLayout;
    this.ggrowthLayout = ggrowthLayout;
    this.growthLayout = growthLayout;
    this.itemList = itemList;
    this.linearLayout = linearLayout;
    this.priceLayout = priceLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding; null is accepted, as the annotation allows.
   */
  public abstract void setEditForm(@Nullable DcfCalController editForm);

  /**
   * Implemented by the concrete binding; null is accepted, as the annotation allows.
   */
  public abstract void setItemForm(@Nullable DcfCalViewModel itemForm);
}
