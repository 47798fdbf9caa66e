/*
 * Binds a screen with a toolbar above a RecyclerView of items to a ValuationPresenter, which
 * layout expressions read through mItemState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.valuation2.ValuationPresenter;

public abstract class ItemListToolbarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemsList;
    @Bindable
    public ValuationPresenter mItemState;
    @NonNull
    public final Toolbar toolbar;

    public ItemListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView itemsList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }

    public abstract void setItemState(@Nullable ValuationPresenter itemState);
}
