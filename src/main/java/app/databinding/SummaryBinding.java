/*
 * Wraps a summary screen with a toolbar, a divider and one total text view. Its abstract
 * setSummary takes a RatioViewModel, yet no field here holds that model and the class declares no
 * bindable member.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.ui.valuation.RatioViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * Of the thirty-five views passed in, only totalText, toolbar and divider are kept, and the rest
   * are dropped. Thirty-three of the views are CustomTextView, so positional mistakes compile
   * silently. totalText is the fifth view argument, after day4Text, and shifting it changes which
   * label the field references.
   */
  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView day1Text, CustomTextView day2Text, CustomTextView day3Text,
      CustomTextView day4Text, CustomTextView totalText, CustomTextView day5Text,
      CustomTextView purchaseText, CustomTextView balanceText, CustomTextView currentText,
      CustomTextView debtText, CustomTextView otherText, CustomTextView totalPortfolioText,
      CustomTextView feesText, CustomTextView statsPortfolioText,
      CustomTextView amountsPortfolioText, CustomTextView totalTransactionText,
      CustomTextView transactionsText, CustomTextView combinedTransactionText,
      CustomTextView totalMarginText, CustomTextView stockTradeText, CustomTextView stockTotalText,
      CustomTextView labelText, CustomTextView captionText, CustomTextView headingText,
      CustomTextView noteText, CustomTextView footnoteText, CustomTextView subtotalText,
      CustomTextView summaryText, CustomTextView detailText, CustomTextView hintText,
      CustomTextView remarkText, Toolbar toolbar, CustomTextView optionsText, View divider,
      CustomTextView transactionHistoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalText = totalText;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  /**
   * Accepts null per the annotation. No model field is declared here, so keeping the value is up
   * to the implementing subclass.
   */
  public abstract void setSummary(@Nullable RatioViewModel summary);
}
