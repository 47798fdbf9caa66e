/*
 * Keeps final references to a large form layout and two bindable slots: a FinancialValuationState
 * and a FinancialValuationHolder. The form has eight text views, four buttons, eleven text input
 * layouts and a toolbar, 24 view fields in all. The constructor passes the binding component, root
 * and local field count to ViewDataBinding, then copies the matching view arguments into those
 * fields. Callers read the views directly through the public fields. Models reach the layout only
 * through the two abstract setters, whose storage and view updates a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import valuation.financial.FinancialValuationHolder;
import valuation.financial.FinancialValuationState;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class DetailFormBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView headerText;

  @NonNull
  public final CustomTextView labelText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final TextInputLayout valueLayout;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final TextInputLayout lowerLayout;

  @NonNull
  public final TextInputLayout upperLayout;

  @NonNull
  public final TextInputLayout rangeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout lengthLayout;

  @NonNull
  public final TextInputLayout widthLayout;

  @NonNull
  public final TextInputLayout heightLayout;

  /**
   * Holds the FinancialValuationState passed to setSelectedSort; it starts as null because the
   * constructor leaves it alone.
   */
  @Bindable
  public FinancialValuationState mSelectedSort;

  /**
   * Holds the FinancialValuationHolder passed to setSelectedFilter; like the other slot it is null
   * until set.
   */
  @Bindable
  public FinancialValuationHolder mSelectedFilter;

  /**
   * Many parameters share a type, such as CustomTextView or TextInputLayout, so arguments in the
   * wrong order still compile but attach a field to the wrong view. The caller must keep the exact
   * positional order.
   */
  public DetailFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView headerText, CustomTextView labelText,
      TextInputLayout nameLayout, CustomTextView headerIcon, CustomButton saveButton,
      CustomTextView helperText, CustomTextView errorText, CustomTextView valueText,
      TextInputLayout valueLayout, CustomButton cancelButton, TextInputLayout dateLayout,
      CustomTextView dateText, TextInputLayout amountLayout, TextInputLayout noteLayout,
      CustomTextView statusText, CustomTextView captionText, LinearLayout buttonRow,
      CustomTextView footerText, LinearLayout footerLayout, CustomTextView detailText,
      CustomTextView subtitleText, CustomButton actionButton, CustomTextView hintText,
      CustomButton secondaryButton, TextInputLayout lowerLayout, TextInputLayout upperLayout,
      TextInputLayout rangeLayout, Toolbar toolbar, TextInputLayout lengthLayout,
      TextInputLayout widthLayout, TextInputLayout heightLayout) {
    // Must run before the assignments below, since Java allows nothing before the super call in a
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerText = headerText;
    this.labelText = labelText;
    this.nameLayout = nameLayout;
    this.saveButton = saveButton;
    this.valueText = valueText;
    this.valueLayout = valueLayout;
    this.cancelButton = cancelButton;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.amountLayout = amountLayout;
    this.noteLayout = noteLayout;
    this.statusText = statusText;
    this.detailText = detailText;
    this.actionButton = actionButton;
    this.hintText = hintText;
    this.secondaryButton = secondaryButton;
    this.lowerLayout = lowerLayout;
    this.upperLayout = upperLayout;
    this.rangeLayout = rangeLayout;
    this.toolbar = toolbar;
    this.lengthLayout = lengthLayout;
    this.widthLayout = widthLayout;
    this.heightLayout = heightLayout;
  }

  /**
   * Takes null, so an implementation must handle the case of no selected sort state.
   */
  public abstract void setSelectedSort(@Nullable FinancialValuationState selectedSort);

  /**
   * Also nullable, so binding code using the filter holder must tolerate its absence.
   */
  public abstract void setSelectedFilter(@Nullable FinancialValuationHolder selectedFilter);
}
