package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ddm.DdmPresenter;
import app.ddm.DdmViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

/**
 * Binding for a form layout with a toolbar, six text input layouts, a list and a save button.
 * Every view field is set once in the constructor and never reassigned.
 */
public abstract class RecyclerFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton saveButton;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout zipLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public DdmViewModel itemModel;

    @Bindable
    public DdmPresenter formModel;

    /**
     * Views must be passed in this argument order and must not be null: the fields are marked
     * non-null but nothing here checks them. Seven arguments share the TextInputLayout type, so a
     * swap still compiles and binds the wrong view.
     */
    public RecyclerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton saveButton, TextInputLayout nameLayout, TextInputLayout emailLayout,
        TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout zipLayout,
        RecyclerView itemList, LinearLayout container, TextInputLayout passwordLayout,
        Toolbar toolbar, TextInputLayout passwordLayout0) {
      // The parent call must come first. The local field count tells the base class how many
      // observable fields to track.
      super(_bindingComponent, _root, _localFieldCount);
      this.saveButton = saveButton;
      this.nameLayout = nameLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.addressLayout = addressLayout;
      this.zipLayout = zipLayout;
      this.itemList = itemList;
      this.container = container;
      this.passwordLayout = passwordLayout;
      this.toolbar = toolbar;
    }

    /**
     * Accepts null.
     */
    public abstract void setItemModel(@Nullable DdmViewModel itemModel);

    /**
     * Accepts null.
     */
    public abstract void setFormModel(@Nullable DdmPresenter formModel);
}
