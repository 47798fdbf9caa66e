/*
 * Base binding for a form screen that keeps a toolbar, two text input layouts, two linear layouts
 * and a submit button as final fields. It also pairs them with two bindable models. A concrete
 * subclass implements the two abstract setters, which receive a RoeCalViewModel and a
 * RoeCalContainer, and either may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.roe.RoeCalContainer;
import app.roe.RoeCalViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

public abstract class FormActionBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton submitButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextInputLayout hintLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * statusModel and detailModel are public and mutable, and they start null until a setter or a
     * direct assignment fills them.
     */
    @Bindable
    public RoeCalViewModel statusModel;

    @Bindable
    public RoeCalContainer detailModel;

    /**
     * Each final field is assigned from the parameter of the same name, and each must be assigned
     * exactly once for the class to compile.
     */
    public FormActionBinding(Object bindingComponent, View root, int localFieldCount, CustomButton submitButton, LinearLayout contentLayout, TextInputLayout inputLayout, LinearLayout footerLayout, TextInputLayout hintLayout, Toolbar toolbar, TextInputLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.footerLayout = footerLayout;
        this.hintLayout = hintLayout;
        this.toolbar = toolbar;
    }

    public abstract void setStatusModel(@Nullable RoeCalViewModel statusModel);

    public abstract void setDetailModel(@Nullable RoeCalContainer detailModel);

}
