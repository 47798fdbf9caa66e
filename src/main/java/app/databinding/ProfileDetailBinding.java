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

/**
 * The nine view fields are final and assigned once in the constructor, so they never point at
 * other views afterwards.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton actionEdit;

    @NonNull
    public final TextInputLayout bioTitle;

    @NonNull
    public final TextInputLayout emailTitle;

    @NonNull
    public final CustomTextView fcfGrowthRateLabel;

    @NonNull
    public final TextInputLayout fromTitle;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout loadingProgress;

    @NonNull
    public final TextInputLayout locationTitle;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public ResultScreen profile;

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
        CustomButton actionEdit,
        TextInputLayout bioTitle,
        CustomTextView discountRateMessage,
        TextInputLayout emailTitle,
        CardView header,
        LinearLayout itemLayout,
        CustomTextView fcfGrowthRateLabel,
        CardView listLayout,
        CustomTextView listText,
        TextInputLayout fromTitle,
        RecyclerView itemList,
        LinearLayout loadingProgress,
        TextInputLayout locationTitle,
        CustomTextView resultText,
        Toolbar toolbar) {

        // The local field count is handed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount
        );

        this.actionEdit = actionEdit;
        this.bioTitle = bioTitle;
        this.emailTitle = emailTitle;
        this.fcfGrowthRateLabel = fcfGrowthRateLabel;
        this.fromTitle = fromTitle;
        this.itemList = itemList;
        this.loadingProgress = loadingProgress;
        this.locationTitle = locationTitle;
        this.toolbar = toolbar;
    }

    /**
     * Sets the profile property.
     */
    public abstract void setProfile(@Nullable ResultScreen value);

    /**
     * Sets the detail property.
     */
    public abstract void setDetail(@Nullable DcfResultState value);
}
