/*
 * Types the views of an input form: text input layouts for debt, enterprise value, EBITDA and
 * shares outstanding, an add button, an item list, a container and a toolbar. Two bindable slots,
 * an EvEbitdaViewModel and an EvEbitdaCalFactory, feed the layout's expressions. Each slot has an
 * abstract setter that a concrete subclass fills in. The constructor stores the views once and
 * hands binding upkeep to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

import c.g.a.n.evebitda.EvEbitdaCalFactory;
import c.g.a.n.evebitda.EvEbitdaViewModel;

public abstract class ProfileFormBinding3 extends ViewDataBinding {
    @NonNull
    public final CustomButton addButton;
    @NonNull
    public final TextInputLayout debtLayout;
    @NonNull
    public final TextInputLayout enterpriseValueLayout;
    @NonNull
    public final TextInputLayout ebitdaLayout;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextInputLayout shareOutstandingLayout;
    /**
     * Writing this public field directly skips setViewModel, so the subclass is not told of
     * the change. Go through the setter.
     */
    @Bindable
    public EvEbitdaViewModel mViewModel;
    /**
     * Set it through setFactory for the same reason as mViewModel. Both slots accept null.
     */
    @Bindable
    public EvEbitdaCalFactory mFactory;
    @NonNull
    public final Toolbar toolbar;

    public ProfileFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomButton addButton, TextInputLayout debtLayout, CustomTextView debtMessage,
                                  TextInputLayout enterpriseValueLayout, TextInputLayout ebitdaLayout, RecyclerView itemsList,
                                  LinearLayout container, TextInputLayout shareOutstandingLayout, Toolbar toolbar,
                                  TextInputLayout yearLayout) {
        // ViewDataBinding must be built first. The view fields are final, so each is assigned once
        // here and cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.debtLayout = debtLayout;
        this.enterpriseValueLayout = enterpriseValueLayout;
        this.ebitdaLayout = ebitdaLayout;
        this.itemsList = itemsList;
        this.container = container;
        this.shareOutstandingLayout = shareOutstandingLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable EvEbitdaViewModel viewModel);

    /**
     * Like setViewModel, its body comes from a concrete subclass.
     */
    public abstract void setFactory(@Nullable EvEbitdaCalFactory factory);
}
