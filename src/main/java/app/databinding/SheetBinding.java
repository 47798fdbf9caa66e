/*
 * Abstract base for a sheet layout binding: it holds five views supplied by a subclass and
 * declares two bindable variables, a DdmScreenContext and a DdmViewModel, whose setters each
 * subclass must implement.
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

import app.ddm.DdmScreenContext;
import app.ddm.DdmViewModel;

public abstract class SheetBinding extends ViewDataBinding {

    @Bindable
    public DdmScreenContext stockItem;

    @Bindable
    public DdmViewModel viewState;
    @NonNull
    public final CardView contentCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CardView footerCard;
    @NonNull
    public final CustomButton actionButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views are stored as given in final fields; the local field count passes unchanged to
     * ViewDataBinding.
     */
    public SheetBinding(Object _bindingComponent, View _root, int _localFieldCount
                           , CardView contentCard, LinearLayout contentLayout
            , CardView footerCard, CustomButton actionButton
            , Toolbar toolbar
                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentCard = contentCard;
        this.contentLayout = contentLayout;
        this.footerCard = footerCard;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewState(@Nullable DdmViewModel viewState);

    public abstract void setStockItem(@Nullable DdmScreenContext stockItem);
}
