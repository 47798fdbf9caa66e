/*
 * Keeps the form's view references and the two bindable variables that a concrete subclass reads.
 * Callers supply data through setViewModel and setCalculator, which the subclass implements, and
 * reach the input layouts, project button, recycler and toolbar through the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ddm.multistage.CalculatorBinder;
import app.ddm.multistage.MultistageDDMViewModel;

/**
 * Base binding for the multistage DDM form: growth rate, dividend and discount rate inputs, the
 * project button and the reset and calculate row. viewModel and calculator are its layout
 * variables, set through the abstract setters.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    /**
     * These are the stored layout variables; both setters accept null, so code reading them must
     * handle a missing view model or calculator.
     */
    @Bindable
    public MultistageDDMViewModel mViewModel;
    @Bindable
    public CalculatorBinder mCalculator;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton projectButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dividendLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout discountRateLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout resetCalculateLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout growthRateLayout;

    /**
     * extraText is received but not kept. Every other view argument goes to the field of the same
     * name, so a subclass must pass views in this parameter order, or same-typed layouts would
     * silently trade places.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stock.sharedcode.widgets.CustomButton projectButton
        , com.google.android.material.textfield.TextInputLayout dividendLayout
        , com.google.android.material.textfield.TextInputLayout discountRateLayout
        , com.stock.sharedcode.widgets.CustomTextView extraText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout resetCalculateLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputLayout growthRateLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectButton = projectButton;
        this.dividendLayout = dividendLayout;
        this.discountRateLayout = discountRateLayout;
        this.recyclerView = recyclerView;
        this.resetCalculateLayout = resetCalculateLayout;
        this.toolbar = toolbar;
        this.growthRateLayout = growthRateLayout;
    }
    public abstract void setViewModel(@Nullable MultistageDDMViewModel viewModel);
    public abstract void setCalculator(@Nullable CalculatorBinder calculator);

}
