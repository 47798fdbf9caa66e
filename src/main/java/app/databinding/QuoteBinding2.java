/*
 * Fills a five-field stats layout from a ValueItem and makes its icon copy that item into a
 * valuation view model when tapped. The ticker's title, remark and value observable fields feed
 * closeField, openField and lowField. highField and volumeField instead get fixed labels built
 * from string resources. setVariable, onFieldChange and invalidateAll only set bits in dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and refreshes
 * just the matching views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.valuation2.ItemAction;
import app.valuation2.PeValuationCalViewModel;
import app.valuation2.ValueItem;

public class QuoteBinding2 extends TickerStatsBinding {

    /**
     * Created on first need and then reused; each rebind with a non-null ticker repoints its value
     * at the current item.
     */
    public StockListClickHandler stockClickHandler;
   // dirty flag: bits 0-2 observable fields, bit 3 ticker variable, bit 4 full rebind
   public long dirtyFlags = -1L;
 @NonNull
   public final CoordinatorLayout rootLayout;
 @NonNull
   public final CustomImageView icon;


  public QuoteBinding2( @Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
    // Seven tagged slots: 0 is the root CoordinatorLayout, 2 is the icon, and slots 1, 3, 4, 5 and
    // 6 are the text fields handed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private QuoteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
      , (CustomTextView) bindings[6]
      , (CustomTextView) bindings[5]
      , (CustomTextView) bindings[4]
      , (CustomTextView) bindings[3]
      , (CustomTextView) bindings[1]
      );
    this.openField.setTag(null);
    this.highField.setTag(null);
    this.lowField.setTag(null);
    this.volumeField.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon = (CustomImageView) bindings[2];
    this.icon.setTag(null);
    this.closeField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Slots 0, 1 and 2 are the ticker's title, remark and value fields, as registered in
   * executeBindings. Each reacts only to field id 0, the whole-value change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTickerTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTickerRemark((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeTickerValue((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTickerTitle(ObservableField<String> TickerTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTickerRemark(ObservableField<String> TickerRemark, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTickerValue(ObservableField<String> TickerValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    boolean variableSet = true;
    // Storing the ticker sets bit 0x8, which lies in every per-ticker mask below, so all
    // ticker-driven views and the click listener refresh.
    if (3 == variableId) {
      this.ticker = (ValueItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together under the lock keeps changes made during the pass for
    // the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String tickerTitle = null;
    StockListClickHandler tickerClickHandler = null;
    app.valuation2.ValueItem ticker = this.ticker;
    java.lang.String tickerRemark = null;
    java.lang.String tickerValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is title 0x1, ticker 0x8 and full 0x10. A remark-only change (0x2) gives 0x2 & 0x19
        // = 0 and skips the title read.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> tickerTitle1 = null;
            if (ticker != null) {
              // read ticker.title
              tickerTitle1 = ticker.title;
            }
            updateRegistration(0, tickerTitle1);
            if (tickerTitle1 != null) {
                // read ticker.title.get()
                tickerTitle = tickerTitle1.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> tickerRemark1 = null;
            if (ticker != null) {
              // read ticker.remark
              tickerRemark1 = ticker.remark;
            }
            updateRegistration(1, tickerRemark1);
            if (tickerRemark1 != null) {
                // read ticker.remark.get()
                tickerRemark = tickerRemark1.get();
            }
        }
        // When the ticker is null this block is skipped, tickerClickHandler stays null, and the
        // icon below has its click listener cleared.
        if ((dirtyFlags & 0x18L) != 0 && ticker != null) {
            // reuse one click handler and point it at the current ticker
            tickerClickHandler = this.stockClickHandler;
            if (tickerClickHandler == null) {
                tickerClickHandler = new StockListClickHandler();
                this.stockClickHandler = tickerClickHandler;
            }
            tickerClickHandler.value = ticker;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> tickerValue1 = null;
            if (ticker != null) {
              // read ticker.value
              tickerValue1 = ticker.value;
            }
            updateRegistration(2, tickerValue1);
            if (tickerValue1 != null) {
                // read ticker.value.get()
                tickerValue = tickerValue1.get();
            }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.openField, tickerRemark);
    }
    // Only a full rebind sets these labels, since they depend on resources alone. A ticker swap
    // gives 0x8 & 0x10 = 0 and leaves them as they were.
    if ((dirtyFlags & 0x10L) != 0) {

      TextViewBindingAdapter.setText(this.highField, this.highField.getResources().getString(R.string.eps) + ": ");
      TextViewBindingAdapter.setText(this.volumeField, this.volumeField.getResources().getString(R.string.pe_ratio) + ": ");
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.lowField, tickerValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.icon.setOnClickListener(tickerClickHandler);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.closeField, tickerTitle);
    }
  }
  // Listener Stub Implementations
  public static class StockListClickHandler implements android.view.View.OnClickListener{
      public app.valuation2.ValueItem value;

      @Override
      public void onClick(android.view.View arg0) {
          // value is the ticker from the last rebind that had a ticker; a tap on an item with no
          // action does nothing.
          ValueItem value = this.value;
          ItemAction action = value.action;
          if (action != null) {
              // copy the clicked item into the valuation view model and close the picker
              PeValuationCalViewModel viewModel = (PeValuationCalViewModel) action;
              viewModel.hasData = true;
              viewModel.loading.set(false);
              viewModel.summary.set(value.title.get());
              viewModel.earnings.set(value.value.get());
              viewModel.pbv.set(value.remark.get());
          }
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
        // Bit 0x10 alone overlaps every mask in executeBindings, so every view is refreshed,
        // including the static labels.
        dirtyFlags = 0x10L;
    }
    super.requestRebind();
  }


}
