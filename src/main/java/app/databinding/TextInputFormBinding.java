package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profit.valuation.ValuationController;
import app.profit.valuation.ValuationViewModel;

/**
 * Base binding for a valuation form with several text inputs, two LinearLayout containers and a
 * toolbar. summaryModel and stateModel are its layout variables.
 */
public abstract class TextInputFormBinding extends ViewDataBinding {

    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout zipLayout;
    @NonNull
    public final android.widget.LinearLayout optionsContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout notesLayout;
    @NonNull
    public final android.widget.LinearLayout itemsContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout amountLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    public ValuationViewModel mSummaryModel;
    @Bindable
    public ValuationController mStateModel;

    public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stock.sharedcode.widgets.CustomButton submitButton
        , androidx.constraintlayout.widget.Barrier barrier
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.textfield.TextInputLayout addressLayout
        , com.google.android.material.textfield.TextInputLayout zipLayout
        , android.widget.LinearLayout optionsContainer
        , com.google.android.material.textfield.TextInputLayout notesLayout
        , android.widget.LinearLayout itemsContainer
        , com.google.android.material.textfield.TextInputLayout amountLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputLayout extraLayout
    ) {
        // The base class receives only the root and the observable field count. The views listed
        // in the constructor are kept in the final fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.zipLayout = zipLayout;
        this.optionsContainer = optionsContainer;
        this.notesLayout = notesLayout;
        this.itemsContainer = itemsContainer;
        this.amountLayout = amountLayout;
        this.toolbar = toolbar;
    }
    public abstract void setSummaryModel(@Nullable ValuationViewModel summaryModel);
    public abstract void setStateModel(@Nullable ValuationController stateModel);

}
