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
 * Binding for a form with a monthly compounding check box, present value, rate and years inputs, a
 * calculate button and a toolbar, bound to one view model.
 */
public abstract class CheckBoxFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton calculateButton;

    @NonNull
    public final CustomCheckBox monthlyCompoundingCheckBox;

    @NonNull
    public final TextInputLayout presentValueLayout;

    @NonNull
    public final TextInputLayout rateLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputLayout yearsLayout;

    @Bindable
    public TimeValueViewModel viewModel;

    /**
     * The first and third arguments are both CustomCheckBox, and only the third becomes
     * monthlyCompoundingCheckBox. Mixing their positions still compiles but binds the wrong box.
     */
    public CheckBoxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomCheckBox annuallyCB, CustomButton calculateButton,
        CustomCheckBox monthlyCompoundingCheckBox, TextInputLayout presentValueLayout,
        TextInputLayout rateLayout, Toolbar toolbar, TextInputLayout yearsLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.calculateButton = calculateButton;
      this.monthlyCompoundingCheckBox = monthlyCompoundingCheckBox;
      this.presentValueLayout = presentValueLayout;
      this.rateLayout = rateLayout;
      this.toolbar = toolbar;
      this.yearsLayout = yearsLayout;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@Nullable TimeValueViewModel viewModel);
}
