package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.parag.ui.ParagCalcModel;
import app.parag.ui.ParagCalcPresenter;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * AccountFormBinding is a DataBinding binder class for compile-time data binding.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

    /**
     * Stores the bindings that compose the layout and their views.
     */

    /**
     * A {@link CustomButton}.
     */
    @NonNull
    public final CustomButton projectButton;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout saleMultipleLayout;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout inflowLayout;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout discountRateLayout;

    /**
     * A {@link RecyclerView}.
     */
    @NonNull
    public final RecyclerView addressList;

    /**
     * A {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout footer;

    /**
     * A {@link Toolbar}.
     */
    @NonNull
    public final Toolbar appBar;

    /**
     * A {@link TextInputLayout}.
     */
    @NonNull
    public final TextInputLayout growthRateLayout;

    /**
     * Stores the variable bindings.
     */

    @Bindable
    public ParagCalcModel model;

    @Bindable
    public ParagCalcPresenter presenter;

    /**
     * Constructor to initialize the binding instance.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param view The view to which this binding is attached.
     * @param localFieldCount The number of local fields used by this binding.
     * @param projectButton A {@link CustomButton}.
     * @param saleMultipleLayout A {@link TextInputLayout}.
     * @param assumeFieldNote A {@link CustomTextView}.
     * @param inflowLayout A {@link TextInputLayout}.
     * @param discountRateLayout A {@link TextInputLayout}.
     * @param addressList A {@link RecyclerView}.
     * @param footer A {@link LinearLayout}.
     * @param appBar A {@link Toolbar}.
     * @param growthRateLayout A {@link TextInputLayout}.
     */
    public AccountFormBinding(Object bindingComponent, View view, int localFieldCount, CustomButton projectButton, TextInputLayout saleMultipleLayout, CustomTextView assumeFieldNote, TextInputLayout inflowLayout, TextInputLayout discountRateLayout, RecyclerView addressList, LinearLayout footer, Toolbar appBar, TextInputLayout growthRateLayout){
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field table
        // by it.
        super(bindingComponent, view, localFieldCount);
        // Views are stored exactly as passed, with no null check, so the @NonNull contract rests
        // on the caller.
        this.projectButton = projectButton;
        // saleMultipleLayout, inflowLayout, discountRateLayout and growthRateLayout share the
        // TextInputLayout type. Passing them in the wrong order still compiles and binds the wrong
        // view to each field.
        this.saleMultipleLayout = saleMultipleLayout;
        this.inflowLayout = inflowLayout;
        this.discountRateLayout = discountRateLayout;
        // addressList, footer and appBar each have their own type, so a misplaced one of these
        // fails to compile.
        this.addressList = addressList;
        this.footer = footer;
        this.appBar = appBar;
        // growthRateLayout is the last parameter, after appBar, even though it is declared among
        // the other TextInputLayout fields.
        this.growthRateLayout = growthRateLayout;
    }

    /**
     * Sets the variable value for {@code model} in the binding data.
     *
     * @param model The new value for {@code model}.
     */
    public abstract void setModel(@Nullable ParagCalcModel model);

    /**
     * Sets the variable value for {@code presenter} in the binding data.
     *
     * @param presenter The new value for {@code presenter}.
     */
    public abstract void setPresenter(@Nullable ParagCalcPresenter presenter);
}
