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
 * Binding with four text input layouts and a toolbar; login and account are bindable variables
 * that stay null until set.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final TextInputLayout verifyLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public AddCompanyViewModel login;

    @Bindable
    public AddCompanyLauncher account;

    /**
     * The four TextInputLayout parameters share a type, so passing them out of order compiles but
     * binds each field to the wrong input.
     */
    public LoginFormBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextInputLayout emailLayout,
        TextInputLayout passwordLayout,
        TextInputLayout confirmLayout,
        TextInputLayout verifyLayout,
        Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.verifyLayout = verifyLayout;
        this.toolbar = toolbar;
    }

    /**
     * Sets the login property.
     */
    public abstract void setLogin(@Nullable AddCompanyViewModel value);

    /**
     * Sets the account property.
     */
    public abstract void setAccount(@Nullable AddCompanyLauncher value);
}
