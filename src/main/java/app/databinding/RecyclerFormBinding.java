/*
 * Gives callers direct access to the views of a form with rate, dividend, EPS, beta and growth
 * inputs, and holds two bindable models, a view model and a presenter, supplied through abstract
 * setters that a concrete subclass implements. The view fields are fixed once built, while the
 * model fields stay public and replaceable.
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

import app.ddm.DdmPresenter;
import app.ddm.DdmViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

/**
 * Binding for a form layout with a toolbar, six text input layouts, a list and an add button.
 * Every view field is set once in the constructor and never reassigned.
 */
public abstract class RecyclerFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton addButton;

    @NonNull
    public final TextInputLayout riskFreeRateLayout;

    @NonNull
    public final TextInputLayout dividendLayout;

    @NonNull
    public final TextInputLayout epsLayout;

    @NonNull
    public final TextInputLayout marketReturnLayout;

    @NonNull
    public final TextInputLayout betaLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextInputLayout growthRateLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public DdmViewModel itemModel;

    @Bindable
    public DdmPresenter formModel;

    /**
     * Seven arguments share the type TextInputLayout and are told apart only by position, so a
     * reorder compiles but wires the wrong input; growthRateLayout follows the list and container
     * rather than sitting with the other five layouts.
     */
    public RecyclerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton addButton, TextInputLayout riskFreeRateLayout, TextInputLayout dividendLayout,
        TextInputLayout epsLayout, TextInputLayout marketReturnLayout, TextInputLayout betaLayout,
        RecyclerView itemList, LinearLayout container, TextInputLayout growthRateLayout,
        Toolbar toolbar, TextInputLayout yearLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addButton = addButton;
      this.riskFreeRateLayout = riskFreeRateLayout;
      this.dividendLayout = dividendLayout;
      this.epsLayout = epsLayout;
      this.marketReturnLayout = marketReturnLayout;
      this.betaLayout = betaLayout;
      this.itemList = itemList;
      this.container = container;
      this.growthRateLayout = growthRateLayout;
      this.toolbar = toolbar;
    }

    /**
     * Both setters accept null per their annotations; setItemModel takes the view model and
     * setFormModel the presenter.
     */
    public abstract void setItemModel(@Nullable DdmViewModel itemModel);

    public abstract void setFormModel(@Nullable DdmPresenter formModel);
}
