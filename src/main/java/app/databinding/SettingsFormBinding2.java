/*
 * Holds the toolbar and nine text input layouts of the form as final fields, plus two bindable
 * model slots: a DcfInputHolder and a DcfInputState. The constructor passes its first three
 * arguments to ViewDataBinding and assigns each layout field from the parameter of the same name.
 * Both abstract setters accept null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.calc.intrinsic.DcfInputHolder;
import app.calc.intrinsic.DcfInputState;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * Abstract data-binding base for the FCFE intrinsic value form. The concrete subclass implements
 * the two setters and the binding logic.
 */
public abstract class SettingsFormBinding2 extends ViewDataBinding {

    @NonNull
    public final TextInputLayout capitalExpenditureLayout;

    @NonNull
    public final TextInputLayout netProfitLayout;
    @NonNull
    public final TextInputLayout fcfeGrowthRateLayout;
    @NonNull
    public final TextInputLayout requiredReturnLayout;
    @NonNull
    public final TextInputLayout sharesOutstandingLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * formModel and itemModel start null and are separate slots, each matched by its own abstract
     * setter below.
     */
    @Bindable
    public DcfInputHolder formModel;
    @Bindable
    public DcfInputState itemModel;

    @NonNull
    public final TextInputLayout depreciationLayout;
    @NonNull
    public final TextInputLayout debtRepaymentLayout;
    @NonNull
    public final TextInputLayout freshDebtLayout;
    @NonNull
    public final TextInputLayout workingCapitalLayout;

    /**
     * The parameter order differs from the field order, so a new field must be matched to its
     * parameter by name. Every final field must be assigned exactly once here, or the class will
     * not compile.
     */
    public SettingsFormBinding2(Object bindingComponent, View root, int localFieldCount, TextInputLayout depreciationLayout, TextInputLayout debtRepaymentLayout, TextInputLayout capitalExpenditureLayout, TextInputLayout netProfitLayout, TextInputLayout fcfeGrowthRateLayout, CustomTextView fcfeNote, TextInputLayout freshDebtLayout, TextInputLayout workingCapitalLayout, TextInputLayout requiredReturnLayout, LinearLayout contentLayout, TextInputLayout sharesOutstandingLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.depreciationLayout = depreciationLayout;
        this.debtRepaymentLayout = debtRepaymentLayout;
        this.capitalExpenditureLayout = capitalExpenditureLayout;
        this.netProfitLayout = netProfitLayout;
        this.fcfeGrowthRateLayout = fcfeGrowthRateLayout;
        this.freshDebtLayout = freshDebtLayout;
        this.workingCapitalLayout = workingCapitalLayout;
        this.requiredReturnLayout = requiredReturnLayout;
        this.sharesOutstandingLayout = sharesOutstandingLayout;
        this.toolbar = toolbar;
    }

    public abstract void setFormModel(@Nullable DcfInputHolder formModel);

    public abstract void setItemModel(@Nullable DcfInputState itemModel);

}
