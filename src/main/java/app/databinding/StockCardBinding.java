/*
 * Shows a RuleItem's observable text in a card's title view. Setting the item or calling
 * invalidateAll marks dirty bits and requests a rebind. Set calls on the text field reach
 * onFieldChange through the registration made in executeBindings. Each pass reads the current text
 * and writes it to the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.oblavel.RuleItem;

import com.stock.sharedcode.widgets.CustomTextView;

public class StockCardBinding extends DetailsBinding {

  /**
   * Bit 0x1 means the text field changed, 0x2 that the RuleItem was set and 0x4 a full refresh;
   * any of them passes the 0x7 mask.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final CardView mboundView0;
  @NonNull
  public final CustomTextView titleText;

  public StockCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Passes no id map because both views are tagged: slot 0 is the card and slot 1 the title.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, 
        (androidx.databinding.ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
  }

  // Receives the views mapped from the layout
  private StockCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    // The 1 reserves the single observable slot used for the text field.
    super(bindingComponent, view, 1);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText = (CustomTextView) bindings[1];
    this.titleText.setTag(null);
    this.setRootTag(view);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, as the RuleItem; other ids return false.
    if (3 == variableId) {
      this.detailsState = (RuleItem) variable;
      synchronized(this) {
      mDirtyFlags |= 2;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetailsStateText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-field change (fieldId 0) marks bit 0x1 and asks for a rebind.
   */
  private boolean onChangeDetailsStateText(ObservableField<String> DetailsStateText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
    mDirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RuleItem detailsState = this.detailsState;
    String detailsStateTextGet = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // read detailsState.text
      ObservableField<String> detailsStateText = null;
      if (detailsState != null) {
        detailsStateText = detailsState.text;
      }
      // Moves the local id 0 observation onto the current item's text field.
      updateRegistration(0, detailsStateText);


      if (detailsStateText != null) {
        // read detailsState.text.get()
        detailsStateTextGet = detailsStateText.get();
      }
    }
    // A null item or text field passes null text to the title.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, detailsStateTextGet);
    }
  }
}
