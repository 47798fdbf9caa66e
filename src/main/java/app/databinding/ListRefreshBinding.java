/*
 * Base binding for a list screen that exposes three views as non-null fields: a RecyclerView, a
 * SwipeRefreshLayout and a FloatingActionButton. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListRefreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final FloatingActionButton addButton;

    /**
     * The three views arrive already resolved; the constructor hands the root and observable count
     * to ViewDataBinding, then stores the views unchanged.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
                              SwipeRefreshLayout refreshLayout, FloatingActionButton addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.addButton = addButton;
    }
}
