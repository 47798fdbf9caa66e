/*
 * Gives callers direct access to the form's inputs, growth label, list, button and toolbar without
 * looking them up, and takes its two models through abstract setters that a concrete subclass
 * implements. The view fields are fixed at construction, while the bindable model fields stay
 * public and can be replaced afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import app.stock.peintrinsic.ui.IntrinsicViewModel;
import app.stock.peintrinsic.ui.PeIntrinsicContext;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * Binding for a form with discount rate, current price, margin of safety and payout ratio inputs,
 * an EPS growth label, a list and a calculate button, driven by a header and a body model.
 */
public abstract class CardTextListBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton calculateButton;

    @NonNull
    public final TextInputLayout discountRateLayout;

    @NonNull
    public final TextInputLayout currentPriceLayout;

    @NonNull
    public final CustomTextView epsGrowthLabel;

    @NonNull
    public final TextInputLayout marginOfSafetyLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextInputLayout dividendPayoutRatioLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Public and non-final, unlike the view fields, so its value can change after construction;
     * setBodyModel is the entry point for replacing it.
     */
    @Bindable
    public IntrinsicViewModel bodyModel;

    @Bindable
    public PeIntrinsicContext headerModel;

    /**
     * Views arrive by position only: the four TextInputLayout arguments are the second, fourth,
     * seventh and ninth views, and the two CardView arguments are the third and sixth, so a swap
     * within either type still compiles but binds the wrong view.
     */
    public CardTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton calculateButton, TextInputLayout discountRateLayout, CardView epsGrowthCard,
        TextInputLayout currentPriceLayout, CustomTextView epsGrowthLabel, CardView fcfInputCard,
        TextInputLayout marginOfSafetyLayout, RecyclerView itemList, TextInputLayout dividendPayoutRatioLayout,
        Toolbar toolbar, LinearLayout topEpsLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.calculateButton = calculateButton;
      this.discountRateLayout = discountRateLayout;
      this.currentPriceLayout = currentPriceLayout;
      this.epsGrowthLabel = epsGrowthLabel;
      this.marginOfSafetyLayout = marginOfSafetyLayout;
      this.itemList = itemList;
      this.dividendPayoutRatioLayout = dividendPayoutRatioLayout;
      this.toolbar = toolbar;
    }

    /**
     * Both setters accept null per their annotations, and the two model types differ, so header
     * and body models cannot be passed to each other's setter.
     */
    public abstract void setBodyModel(@Nullable IntrinsicViewModel bodyModel);

    public abstract void setHeaderModel(@Nullable PeIntrinsicContext headerModel);
}
