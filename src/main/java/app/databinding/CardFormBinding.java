/*
 * Holds direct references to a card form's panel, card, action button and toolbar, each handed in
 * once by the constructor, along with two bindable models for a summary state and a detail holder.
 * The models are supplied through the abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dcf.ui.DcfResultHolder;
import app.dcf.ui.DcfResultState;
import com.stock.sharedcode.widgets.CustomButton;

public abstract class CardFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final CardView card;

    @NonNull
    public final CustomButton actionButton;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public DcfResultState summaryModel;

    @Bindable
    public DcfResultHolder detailModel;

    /**
     * The binding component, root view and local field count go straight to ViewDataBinding before
     * the four views are stored, in the same order as the arguments.
     */
    public CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout panel, CardView card, CustomButton actionButton, Toolbar toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.panel = panel;
      this.card = card;
      this.actionButton = actionButton;
      this.toolbar = toolbar;
    }

    public abstract void setSummaryModel(@Nullable DcfResultState summaryModel);

    public abstract void setDetailModel(@Nullable DcfResultHolder detailModel);
}
