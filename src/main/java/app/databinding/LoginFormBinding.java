/*
 * Typed view holder that gives direct access to the description, company name, target price and
 * entry price input layouts and the toolbar. An add-company view model and a launcher are supplied
 * by callers through the abstract setters. The constructor forwards the root, binding component
 * and observed-field count to ViewDataBinding before it stores the views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.company.edit.AddCompanyLauncher;
import app.ui.company.edit.AddCompanyViewModel;

/**
 * Binding with four text input layouts and a toolbar; viewModel and launcher are bindable
 * variables that stay null until set.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextInputLayout companyNameLayout;

    @NonNull
    public final TextInputLayout targetPriceLayout;

    @NonNull
    public final TextInputLayout entryPriceLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public AddCompanyViewModel viewModel;

    @Bindable
    public AddCompanyLauncher launcher;

    /**
     * The four input parameters all have the TextInputLayout type, so passing them in a different
     * order still compiles but leaves each field pointing at the wrong widget.
     */
    public LoginFormBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextInputLayout descriptionLayout,
        TextInputLayout companyNameLayout,
        TextInputLayout targetPriceLayout,
        TextInputLayout entryPriceLayout,
        Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.descriptionLayout = descriptionLayout;
        this.companyNameLayout = companyNameLayout;
        this.targetPriceLayout = targetPriceLayout;
        this.entryPriceLayout = entryPriceLayout;
        this.toolbar = toolbar;
    }

    /**
     * Sets the viewModel property.
     */
    public abstract void setViewModel(@Nullable AddCompanyViewModel value);

    /**
     * Sets the launcher property.
     */
    public abstract void setLauncher(@Nullable AddCompanyLauncher value);
}
