package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stock.calc.comparable.ui.ComparableFormHolder;
import stock.calc.comparable.ui.ComparableFormViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

/**
 * Binding for an address-style form with eight text input layouts, save and cancel buttons, a card
 * and a toolbar, driven by a header and a detail model.
 */
public abstract class ExtendedFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton saveButton;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout stateLayout;

    @NonNull
    public final CustomButton cancelButton;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextInputLayout zipLayout;

    @NonNull
    public final TextInputLayout countryLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public ComparableFormHolder headerModel;

    @Bindable
    public ComparableFormViewModel detailModel;

    /**
     * Eight arguments are TextInputLayout and two are CustomButton. saveButton is the first
     * argument and cancelButton the eighth, and any swap compiles while wiring the wrong view.
     * None may be null.
     */
    public ExtendedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton saveButton, TextInputLayout nameLayout, TextInputLayout emailLayout,
        TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
        TextInputLayout stateLayout, CustomButton cancelButton, CardView card,
        TextInputLayout zipLayout, TextInputLayout countryLayout, Toolbar toolbar) {
      // The base class must be initialised with the root and the local field count before any
      // field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.saveButton = saveButton;
      this.nameLayout = nameLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.addressLayout = addressLayout;
      this.cityLayout = cityLayout;
      this.stateLayout = stateLayout;
      this.cancelButton = cancelButton;
      this.card = card;
      this.zipLayout = zipLayout;
      this.countryLayout = countryLayout;
      this.toolbar = toolbar;
    }

    /**
     * Accepts null.
     */
    public abstract void setHeaderModel(@Nullable ComparableFormHolder headerModel);

    /**
     * Accepts null.
     */
    public abstract void setDetailModel(@Nullable ComparableFormViewModel detailModel);
}
