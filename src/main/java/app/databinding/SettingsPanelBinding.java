/*
 * Typed view holder for a panel made of a toolbar, a card used as the app bar, a content layout, a
 * footer card and a submit button. A calculation view model and a dialog host are its bindable
 * variables. The constructor builds the ViewDataBinding base first and then stores the five views
 * in final fields. Both variables stay null until setSettings and setItem are called.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomButton;

import stock.calc.dcf.ui.DcfCalViewModel;
import stock.calc.dcf.ui.DcfDialogHost;

public abstract class SettingsPanelBinding extends ViewDataBinding {

    @NonNull
    public final CardView appBarLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CardView cardFooter;

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public DcfCalViewModel settings;

    @Bindable
    public DcfDialogHost item;

    /**
     * The two CardView arguments are matched by position, so swapping them compiles but mixes up
     * the app bar and footer cards.
     */
    public SettingsPanelBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CardView appBarLayout,
        LinearLayout contentLayout,
        CardView cardFooter,
        CustomButton submitButton,
        Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.cardFooter = cardFooter;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * Sets the settings property.
     */
    public abstract void setSettings(@Nullable DcfCalViewModel value);

    /**
     * Sets the item property.
     */
    public abstract void setItem(@Nullable DcfDialogHost value);
}
