package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.peintrinsic.ui.IntrinsicViewModel;
import app.stock.peintrinsic.ui.PeIntrinsicContext;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * Binding for a form with name, email and phone inputs, an error text, a list and a submit button,
 * driven by a header and a body model.
 */
public abstract class CardTextListBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final CustomTextView errorText;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public IntrinsicViewModel bodyModel;

    @Bindable
    public PeIntrinsicContext headerModel;

    /**
     * Only the views assigned below are kept as fields. Argument order must match callers: four
     * arguments are TextInputLayout and two are CardView, so a swap compiles but wires the wrong
     * view.
     */
    public CardTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton submitButton, TextInputLayout firstNameLayout, CardView firstCard,
        TextInputLayout lastNameLayout, CustomTextView errorText, CardView secondCard,
        TextInputLayout emailLayout, RecyclerView itemList, TextInputLayout phoneLayout,
        Toolbar toolbar, LinearLayout fieldsBlock) {
      // The base class needs the root and the local field count before any field is set.
      super(_bindingComponent, _root, _localFieldCount);
      this.submitButton = submitButton;
      this.firstNameLayout = firstNameLayout;
      this.lastNameLayout = lastNameLayout;
      this.errorText = errorText;
      this.emailLayout = emailLayout;
      this.itemList = itemList;
      this.phoneLayout = phoneLayout;
      this.toolbar = toolbar;
    }

    /**
     * Accepts null.
     */
    public abstract void setBodyModel(@Nullable IntrinsicViewModel bodyModel);

    /**
     * Accepts null.
     */
    public abstract void setHeaderModel(@Nullable PeIntrinsicContext headerModel);
}
