/*
 * Abstract binding base that holds the LinearLayout container, CardView, CustomButton and Toolbar
 * of its layout, along with two bindable variables: an EvEbitdaCalSetup item and an
 * EvEbitdaViewModel summary. A concrete subclass supplies the views through the constructor and
 * implements the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.g.a.n.evebitda.EvEbitdaCalSetup;
import c.g.a.n.evebitda.EvEbitdaViewModel;

public abstract class CardButtonToolbarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * These hold the layout variables the subclass stores from setItem and setSummary; both
     * setters accept null, so either may be absent when bindings run.
     */
    @Bindable
    public EvEbitdaCalSetup mItem;
    @Bindable
    public EvEbitdaViewModel mSummary;

    public CardButtonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.cardview.widget.CardView cardView
        , com.stock.sharedcode.widgets.CustomButton actionButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The superclass receives the binding component, the root view and the number of
        // observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
    public abstract void setItem(@Nullable EvEbitdaCalSetup item);
    public abstract void setSummary(@Nullable EvEbitdaViewModel summary);

}
