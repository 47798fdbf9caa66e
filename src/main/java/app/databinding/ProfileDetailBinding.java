/*
 * Typed view holder for a calculation form. It has input layouts for discount rate, terminal
 * growth rate, dividend payout ratio and shares outstanding, plus a growth-rate label, a
 * RecyclerView with a footer layout, a calculate button and a toolbar. Two bindable variables, a
 * result screen and a result state, start null and are supplied through the abstract setters. The
 * constructor builds the ViewDataBinding base from the root, binding component and observed-field
 * count, then stores nine views in final fields.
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

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

import app.dcf.ui.DcfResultState;
import app.dcf.ui.ResultScreen;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton calculateButton;

    @NonNull
    public final TextInputLayout discountRateLayout;

    @NonNull
    public final TextInputLayout terminalGrowthRateLayout;

    @NonNull
    public final CustomTextView fcfGrowthRateLabel;

    @NonNull
    public final TextInputLayout dividendPayoutRatioLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextInputLayout sharesOutstandingLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Public and non-final, so it can be read directly, and it holds null until a value is set.
     */
    @Bindable
    public ResultScreen screen;

    @Bindable
    public DcfResultState detail;

    /**
     * Parameter order differs from the field order above, and some views are passed but not
     * stored, so callers must pass views positionally in exactly this order.
     */
    public ProfileDetailBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomButton calculateButton,
        TextInputLayout discountRateLayout,
        CustomTextView discountRateMessage,
        TextInputLayout terminalGrowthRateLayout,
        CardView fcfGrowthCard,
        LinearLayout fcfGrowthLayout,
        CustomTextView fcfGrowthRateLabel,
        CardView fcfInputCard,
        CustomTextView fcfText,
        TextInputLayout dividendPayoutRatioLayout,
        RecyclerView itemList,
        LinearLayout footerLayout,
        TextInputLayout sharesOutstandingLayout,
        CustomTextView terminalGrowthMessage,
        Toolbar toolbar) {

        // The base constructor runs first, so the view fields below are still unassigned while
        // ViewDataBinding initializes.
        super(_bindingComponent, _root, _localFieldCount
        );

        this.calculateButton = calculateButton;
        this.discountRateLayout = discountRateLayout;
        this.terminalGrowthRateLayout = terminalGrowthRateLayout;
        this.fcfGrowthRateLabel = fcfGrowthRateLabel;
        this.dividendPayoutRatioLayout = dividendPayoutRatioLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.sharesOutstandingLayout = sharesOutstandingLayout;
        this.toolbar = toolbar;
    }

    /**
     * Sets the screen property.
     */
    public abstract void setScreen(@Nullable ResultScreen value);

    /**
     * Sets the detail property.
     */
    public abstract void setDetail(@Nullable DcfResultState value);
}
