/*
 * Holds seven text views of a detail row and a bindable ParagItem. It has the same view set as
 * ReportSummaryBinding, but each parameter is stored in the field with the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.parag.ui.ParagItem;

public abstract class StatementDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final CustomTextView labelText;
    @NonNull
    public final CustomTextView amountText;
    @NonNull
    public final CustomTextView totalText;
    @NonNull
    public final CustomTextView footerText;
    /**
     * Unlike the other bindable fields in this package, this name has no m prefix, so code that
     * reaches it by name must use statementState.
     */
    @Bindable
    public ParagItem statementState;

    public StatementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomTextView titleText, CustomTextView subtitleText, CustomTextView valueText,
                                     CustomTextView labelText, CustomTextView amountText, CustomTextView totalText,
                                     CustomTextView footerText) {
        // The seven final views are set once here, after the super call, so swapping a view later
        // needs a new binding instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.totalText = totalText;
        this.footerText = footerText;
    }
}
