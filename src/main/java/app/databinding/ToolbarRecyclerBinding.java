/*
 * Abstract binding base that holds a RecyclerView and a Toolbar, with setDetailModel as its only
 * variable setter. CoordinatorToolbarRecyclerBinding extends it, passing in the recycler and
 * toolbar it resolves, and implements that setter as a no-op.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.book.list.BookListBinder;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setDetailModel(@Nullable BookListBinder detailModel);

}
