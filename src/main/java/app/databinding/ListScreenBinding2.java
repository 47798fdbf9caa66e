/*
 * Base binding for a list screen that holds a RecyclerView and a Toolbar, both fixed at
 * construction, plus a bindable RatioData model. The concrete subclass implements setListModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ratio.calc.RatioData;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public RatioData listModel;

    public ListScreenBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * listModel stays null until it is set, and the annotation allows a null argument here.
     */
    public abstract void setListModel(@Nullable RatioData listModel);

}
