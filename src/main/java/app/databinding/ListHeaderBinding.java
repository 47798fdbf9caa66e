/*
 * Typed view holder for a list screen with a toolbar, search and actions input layouts, cancel and
 * add buttons, a RecyclerView and an empty-state text view. Two bindable variables hold a list
 * holder and a header state. The constructor passes the root, binding component and observed-field
 * count to ViewDataBinding, then stores seven views in final fields. Both variables stay null
 * until their abstract setters are called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

import c.g.a.n.pe.PeCalcHolder;
import c.g.a.n.pe.PeCalcState;

public abstract class ListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton actionCancel;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final CustomButton addButton;

    @NonNull
    public final TextInputLayout actionsLayout;

    @NonNull
    public final Toolbar appBar;

    @NonNull
    public final CustomTextView emptyText;

    @Bindable
    public PeCalcHolder list;

    @Bindable
    public PeCalcState header;

    /**
     * Views are matched by position, so callers must pass them in exactly this order. Several
     * parameters share the TextInputLayout or CustomButton type, so a swapped order still compiles
     * but leaves fields pointing at the wrong widgets.
     */
    public ListHeaderBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomButton actionCancel,
        TextInputLayout searchLayout,
        RecyclerView itemList,
        CustomButton addButton,
        TextInputLayout actionsLayout,
        Toolbar appBar,
        CustomTextView emptyText,
        TextInputLayout titleLayout) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.actionCancel = actionCancel;
        this.searchLayout = searchLayout;
        this.itemList = itemList;
        this.addButton = addButton;
        this.actionsLayout = actionsLayout;
        this.appBar = appBar;
        this.emptyText = emptyText;
    }

    /**
     * Sets the list property.
     */
    public abstract void setList(@Nullable PeCalcHolder value);

    /**
     * Sets the header property.
     */
    public abstract void setHeader(@Nullable PeCalcState value);
}
