/*
 * Drives one list row from a FlagTextModel. Its title and subtitle fields fill two text views, and
 * its count field supplies the icon's image resource through AppUtils.bindImageResource. Its
 * enabled flag shows or hides the container. Each of the four observable fields has its own dirty
 * bit; setQuote adds a variable bit and invalidateAll a full-rebind bit. executeBindings takes and
 * clears these bits under the lock and touches only the views whose mask overlaps them,
 * re-registering each field it reads.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.portfolio.FlagTextModel;

public class StockRowBinding extends QuoteBinding  {
   // dirty flag: bits 0-3 observable fields, bit 4 quote variable, bit 5 full rebind
   public long dirtyFlags = -1L;
 @NonNull
   public final LinearLayout container;
 @NonNull
   public final CustomTextView titleText;
 @NonNull
   public final CustomImageView icon;
 @NonNull
   public final CustomTextView valueText;


  public StockRowBinding( @Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
    // The parent is told of four observable slots; the layout is then mapped here into four tagged
    // views: container, title, icon and value text.
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleText = (CustomTextView) bindings[1];
    this.titleText.setTag(null);
    this.icon = (CustomImageView) bindings[2];
    this.icon.setTag(null);
    this.valueText = (CustomTextView) bindings[3];
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Slot order is title 0, image resource 1, enabled 2 and subtitle 3, matching the
   * updateRegistration calls in executeBindings. Only field id 0, a whole-value change, sets a
   * bit.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeQuoteTitleText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeQuoteImageResource((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeQuoteEnable((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeQuoteValueText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQuoteTitleText(ObservableField<String> QuoteTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeQuoteImageResource(ObservableField<Integer> QuoteImageResource, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeQuoteEnable(ObservableBoolean QuoteEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeQuoteValueText(ObservableField<String> QuoteValueText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  /**
   * Null is accepted and blanks the row on the next pass: texts and image get null, and the
   * container is set to GONE.
   */
  @Override
  public void setQuote(@Nullable FlagTextModel Quote) {
    this.quote = Quote;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes made during the pass for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String quoteTitleText = null;
    java.lang.Integer quoteImageResource = null;
    int quoteEnableViewVISIBLEViewGONE = 0;
    app.portfolio.FlagTextModel quote = this.quote;
    java.lang.String quoteValueText = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Each mask joins one field bit with 0x10 and 0x20. For example, 0x31 is title 0x1 plus
        // the quote and full bits, so a subtitle change gives 0x8 & 0x31 = 0 and skips the title.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> quoteTitleText1 = null;
            if (quote != null) {
              // read quote.title
              quoteTitleText1 = quote.title;
            }
            updateRegistration(0, quoteTitleText1);
            if (quoteTitleText1 != null) {
                // read quote.title.get()
                quoteTitleText = quoteTitleText1.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<Integer> quoteImageResource2 = null;
            if (quote != null) {
              // read quote.count
              quoteImageResource2 = quote.count;
            }
            updateRegistration(1, quoteImageResource2);
            if (quoteImageResource2 != null) {
                // read quote.count.get()
                quoteImageResource = quoteImageResource2.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean quoteEnable3 = null;
            if (quote != null) {
              // read quote.enabled
              quoteEnable3 = quote.enabled;
            }
            updateRegistration(2, quoteEnable3);
            // Defaults to false, so a missing quote or enabled field yields View.GONE.
            boolean quoteEnable3Get = false;
            if (quoteEnable3 != null) {
                // read quote.enabled.get()
                quoteEnable3Get = quoteEnable3.get();
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(quoteEnable3Get) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read quote.enabled.get() ? View.VISIBLE : View.GONE
                quoteEnableViewVISIBLEViewGONE = ((quoteEnable3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> quoteValueText4 = null;
            if (quote != null) {
              // read quote.subtitle
              quoteValueText4 = quote.subtitle;
            }
            updateRegistration(3, quoteValueText4);
            if (quoteValueText4 != null) {
                // read quote.subtitle.get()
                quoteValueText = quoteValueText4.get();
            }
        }
    }
    // The container in slot 0 is VISIBLE when enabled is true and GONE otherwise.
    if ((dirtyFlags & 0x34L) != 0) {

      this.container.setVisibility(quoteEnableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, quoteTitleText);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // quoteImageResource is null when the quote or its count field is null, and it is passed on
      // as is.
      AppUtils.bindImageResource(this.icon, quoteImageResource);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      TextViewBindingAdapter.setText(this.valueText, quoteValueText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
       }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone overlaps all four masks 0x31, 0x32, 0x34 and 0x38, so every view is
        // refreshed.
        dirtyFlags = 0x20L;
    }
    super.requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    boolean variableSet = true;
    // Id 3 goes through setQuote, so both paths set the same bit and notify with the same id;
    // other ids return false.
    if (3 == variableId) {
      setQuote((FlagTextModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


}
