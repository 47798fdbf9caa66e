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
 * Abstract data-binding base for the settings form layout. The concrete subclass implements the
 * two setters and the binding logic.
 */
public abstract class SettingsFormBinding2 extends ViewDataBinding {

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputLayout notesLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Assigning this public field directly triggers nothing. Go through setFormModel instead.
     */
    @Bindable
    public DcfInputHolder formModel;
    @Bindable
    public DcfInputState itemModel;

    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout countryLayout;

    /**
     * Most view arguments share the TextInputLayout type, so swapped arguments still compile but
     * bind the wrong views. Keep the parameter order fixed.
     */
    public SettingsFormBinding2(Object bindingComponent, View root, int localFieldCount, TextInputLayout nameLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout zipLayout, CustomTextView cityLayout1, TextInputLayout stateLayout, TextInputLayout countryLayout, TextInputLayout notesLayout, LinearLayout contentLayout, TextInputLayout passwordLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.stateLayout = stateLayout;
        this.countryLayout = countryLayout;
        this.notesLayout = notesLayout;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted here.
     */
    public abstract void setFormModel(@Nullable DcfInputHolder formModel);

    public abstract void setItemModel(@Nullable DcfInputState itemModel);

}
