/*
 * Declares the typed view references and a bindable model slot for a card layout, and leaves the
 * binding logic to a concrete subclass. The constructor passes the component, root and local field
 * count to ViewDataBinding, then copies the supplied views into final fields, so each field is set
 * once and never reassigned. Callers hand a PdfOptionsModel to setCardModel, and that method's
 * implementation decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pdf.action.PdfOptionsModel;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class CardGridBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final View separator;
    @NonNull
    public final CustomImageView firstImage;

    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerLeft;
    @NonNull
    public final View dividerRight;
    @NonNull
    public final View dividerCenter;
    @NonNull
    public final View dividerExtra;

    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout footerLayout;

    @Bindable
    public PdfOptionsModel cardModel;

    /**
     * Takes six image views, six layouts, six dividers, the title text, the separator and a
     * barrier, mixed together rather than grouped. Fields are assigned by parameter name, not by
     * position.
     */
    public CardGridBinding(Object bindingComponent, View root, int localFieldCount, CustomImageView topImage, ConstraintLayout topLayout, CustomImageView middleImage, ConstraintLayout middleLayout, View dividerTop, View dividerBottom, View dividerLeft, View dividerRight, View dividerCenter, View dividerExtra, CustomImageView leftImage, ConstraintLayout leftLayout, CustomImageView rightImage, ConstraintLayout rightLayout, CustomImageView bottomImage, CustomTextView titleText, View separator, CustomImageView footerImage, ConstraintLayout bottomLayout, ConstraintLayout footerLayout, Barrier barrier) {

        // Java requires the super call to come first. The three leading arguments pass through
        // unchanged, so the base class knows how many observable local fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = bottomImage;


        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;

        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;

        this.dividerCenter = dividerCenter;
        this.dividerExtra = dividerExtra;

        this.titleText = titleText;
        this.separator = separator;
    }

    public abstract void setCardModel(@Nullable PdfOptionsModel cardModel);

}
