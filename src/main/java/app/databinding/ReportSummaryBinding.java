/*
 * Holds seven text views of a summary row and a bindable BalanceSheetItem that the layout reads.
 * The views sit in final fields for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import c.g.a.n.balancesheet.BalanceSheetItem;

public abstract class ReportSummaryBinding extends ViewDataBinding {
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
    @Bindable
    public BalanceSheetItem mReportSummary;

    public ReportSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CustomTextView titleHeader, CustomTextView subtitleHeader, CustomTextView legendText,
          CustomTextView itemText, CustomTextView valueText, CustomTextView totalText,
          CustomTextView footerText) {
        // Fields are filled by position, not by matching names. The third parameter, legendText,
        // goes into valueText; the fourth, itemText, into labelText; and the fifth, valueText,
        // into amountText. Callers must pass the views in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleHeader;
        this.subtitleText = subtitleHeader;
        this.valueText = legendText;
        this.labelText = itemText;
        this.amountText = valueText;
        this.totalText = totalText;
        this.footerText = footerText;
    }
}
