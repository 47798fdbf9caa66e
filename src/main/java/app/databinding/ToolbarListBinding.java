/*
 * Pairs a RecyclerView with a Toolbar and declares one abstract setter for an AccountListSetup
 * entry. It declares no @Bindable field for that variable, so a subclass holds any value passed
 * in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.account.AccountListSetup;

public abstract class ToolbarListBinding extends ViewDataBinding {

        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
    public ToolbarListBinding(Object component, View body, int viewId,
    RecyclerView recyclerView, Toolbar toolbar
    ) {
        super(component, body, viewId);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


    /**
     * Abstract, and a null entry is allowed. Binding happens only in a subclass.
     */
    public abstract void setEntry(@Nullable AccountListSetup entry);


}
