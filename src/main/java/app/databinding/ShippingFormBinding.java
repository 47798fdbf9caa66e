/*
 * Types a form whose text input layouts are named for initial EPS, ending EPS, current PE, current
 * price and years, plus a cap-size radio group and a toolbar. Two bindable slots, a
 * ForwardEpsCalFactory in mModel and a ForwardEpsViewModel in mViewModel, feed the layout's
 * expressions. Both are set through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomRadioButton;

import c.g.a.n.forwardeps.ForwardEpsCalFactory;
import c.g.a.n.forwardeps.ForwardEpsViewModel;

public abstract class ShippingFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout endingEpsLayout;
    @NonNull
    public final TextInputLayout currentPeLayout;
    @NonNull
    public final TextInputLayout currentPriceLayout;
    @NonNull
    public final TextInputLayout initialEpsLayout;
    /**
     * The factory lives in a field named mModel, so its setter is setModel, not setFactory as in
     * ProfileFormBinding3.
     */
    @Bindable
    public ForwardEpsCalFactory mModel;
    @NonNull
    public final RadioGroup capSizeGroup;
    @Bindable
    public ForwardEpsViewModel mViewModel;
    @NonNull
    public final TextInputLayout yearsLayout;
    @NonNull
    public final Toolbar toolbar;

    public ShippingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextInputLayout endingEpsLayout, TextInputLayout currentPeLayout, TextInputLayout currentPriceLayout,
                                  TextInputLayout initialEpsLayout, CustomRadioButton largeCapRadio,
                                  CustomRadioButton midSmallCapRadio, RadioGroup capSizeGroup,
                                  TextInputLayout yearsLayout, LinearLayout container, Toolbar toolbar) {
        // Each stored view is final and set once here, after ViewDataBinding is built, which Java
        // requires to happen first.
        super(_bindingComponent, _root, _localFieldCount);
        this.endingEpsLayout = endingEpsLayout;
        this.currentPeLayout = currentPeLayout;
        this.currentPriceLayout = currentPriceLayout;
        this.initialEpsLayout = initialEpsLayout;
        this.capSizeGroup = capSizeGroup;
        this.yearsLayout = yearsLayout;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable ForwardEpsCalFactory model);

    /**
     * Declared nullable, like setModel. Each slot has its own setter.
     */
    public abstract void setViewModel(@Nullable ForwardEpsViewModel viewModel);
}
