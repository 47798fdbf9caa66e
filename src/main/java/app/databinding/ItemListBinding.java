/*
 * Pairs a RecyclerView with a Toolbar and declares one bindable ValuationPresenter variable, item,
 * whose setter a subclass implements. The constructor passes its first three arguments to
 * ViewDataBinding and stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obmenia.ui.ValuationPresenter;

public abstract class ItemListBinding extends ViewDataBinding {

        @NonNull
        public final RecyclerView itemList;
        @NonNull
        public final androidx.appcompat.widget.Toolbar itemToolbar;
    public ItemListBinding(Object component, View body, int viewId,
    RecyclerView itemList, Toolbar itemToolbar
    ) {
        super(component, body, viewId);
        this.itemList = itemList;
        this.itemToolbar = itemToolbar;
    }


    /**
     * A null presenter is allowed. This class never writes the public item field itself.
     */
    public abstract void setItem(@Nullable ValuationPresenter item);

        @Bindable
        public ValuationPresenter item;
}
