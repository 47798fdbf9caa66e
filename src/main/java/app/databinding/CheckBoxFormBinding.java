package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.g.a.n.timevalue.TimeValueViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomCheckBox;

/**
 * Binding for a form with a terms check box, name, email and password inputs, a confirm button and
 * a toolbar, bound to one selection model.
 */
public abstract class CheckBoxFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton confirmButton;

    @NonNull
    public final CustomCheckBox termsCheckBox;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputLayout passwordLayout;

    @Bindable
    public TimeValueViewModel selectionModel;

    /**
     * The first and third arguments are both CustomCheckBox, and only the third becomes
     * termsCheckBox. Mixing their positions still compiles but binds the wrong box.
     */
    public CheckBoxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomCheckBox termsError, CustomButton confirmButton, CustomCheckBox termsCheckBox,
        TextInputLayout nameLayout, TextInputLayout emailLayout, Toolbar toolbar,
        TextInputLayout passwordLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = confirmButton;
      this.termsCheckBox = termsCheckBox;
      this.nameLayout = nameLayout;
      this.emailLayout = emailLayout;
      this.toolbar = toolbar;
      this.passwordLayout = passwordLayout;
    }

    /**
     * Accepts null.
     */
    public abstract void setSelectionModel(@Nullable TimeValueViewModel selectionModel);
}
