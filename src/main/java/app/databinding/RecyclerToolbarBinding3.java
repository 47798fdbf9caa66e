/*
 * Keeps a toolbar and an item RecyclerView of an inflated layout as typed final fields, and
 * declares no bindable state of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final Toolbar toolbar;

    public RecyclerToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView itemsList, Toolbar toolbar) {
        // Both fields are final, so these two assignments are the only place the views can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }
}
