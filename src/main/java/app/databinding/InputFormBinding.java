package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ddm.multistage.CalculatorBinder;
import app.ddm.multistage.MultistageDDMViewModel;

/**
 * Base binding for a form with name, email and notes inputs plus a list container. viewModel and
 * calculator are its layout variables, set through the abstract setters.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    @Bindable
    public MultistageDDMViewModel mViewModel;
    @Bindable
    public CalculatorBinder mCalculator;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout notesLayout;

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stock.sharedcode.widgets.CustomButton submitButton
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.stock.sharedcode.widgets.CustomTextView extraText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout listContainer
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputLayout notesLayout
    ) {
        // _localFieldCount is how many observable fields a variant may register with the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
        this.toolbar = toolbar;
        this.notesLayout = notesLayout;
    }
    public abstract void setViewModel(@Nullable MultistageDDMViewModel viewModel);
    public abstract void setCalculator(@Nullable CalculatorBinder calculator);

}
