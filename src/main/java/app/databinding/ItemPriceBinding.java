/*
 * Data binding for a price row: a ConstraintLayout root holding one CustomTextView whose text
 * follows the bound SingleHintModel's hint field. Bits in mDirtyFlags record what changed: 0x1 a
 * change inside the hint field, 0x2 a new model, 0x4 a full invalidate. setVariable and
 * onFieldChange set bits and request a rebind. executeBindings reads and clears the flags under
 * the lock, moves its listener to the current hint field and copies that value into the text view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stock.sharedcode.widgets.CustomTextView;

import app.portfolio.SingleHintModel;

public class ItemPriceBinding extends AccountDataBinding {
  @NonNull
  public final ConstraintLayout mboundView0;
  
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final CustomTextView priceText;
  
  public ItemPriceBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // The 1 is the count of observed local fields and matches registration slot 0 in
    // executeBindings.
    super(paramDataBindingComponent, paramView, 1);
    // Two tagged views are collected: index 0 is the root, and index 1 is the price text.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 2, null, null);
    this.mboundView0 = (ConstraintLayout)arrayOfObject[0];
    this.mboundView0.setTag(null);
    this.priceText = (CustomTextView)arrayOfObject[1];
    this.priceText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeModelHint(ObservableField<String> paramObservableField, int paramInt) {
    // Only field id 0, the any-property signal, marks the hint dirty.
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // mAccountItem is inherited from AccountDataBinding
    SingleHintModel singleHintModel = this.mAccountItem;
    String hintText = null;
    // Any of the three bits forces a text refresh; for example, flags 0x2 after setVariable give
    // l2 = 2.
    long l2 = l1 & 0x7L;
    if (l2 != 0L) {
      ObservableField<String> observableField;
      if (singleHintModel != null) {
        observableField = singleHintModel.hint;
      } else {
        observableField = null;
      } 
      // Re-registering slot 0 moves the change listener to the new model's field, or drops it when
      // there is no model.
      updateRegistration(0, observableField);
      if (observableField != null)
        hintText = observableField.get(); 
    } 
    if (l2 != 0L)
      TextViewBindingAdapter.setText(this.priceText, hintText); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0)
      return false; 
    return onChangeModelHint((ObservableField<String>)paramObject, paramInt2);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Only variable id 3 is accepted, and every other id returns false.
    if (3 == paramInt) {
      this.mAccountItem = (SingleHintModel)paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    } 
    return false;
  }
}
