/*
 * Keeps a card's two text views in step with a DualTextModel: its primary field feeds titleText
 * and its secondary field feeds valueText. Three things can change the model's display:
 * setVariable replacing the model, one of its observable fields firing through onFieldChange, or
 * invalidateAll. Each of these only sets bits in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and refreshes just the views whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stock.sharedcode.widgets.CustomTextView;

import app.portfolio.DualTextModel;

public class CardBinding extends NewsItemBinding  {
   // dirty flag: bits 0-1 observable fields, bit 2 news variable, bit 3 full rebind
   public long dirtyFlags = -1L;
 @NonNull
   public final CardView card;
 @NonNull
   public final CustomTextView valueText;


  public CardBinding( @Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
    // Three tagged slots are mapped: 0 is the card, 1 is the title text handed to the parent, and
    // 2 is the value text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (CustomTextView) bindings[1]
      );
    this.titleText.setTag(null);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    this.valueText = (CustomTextView) bindings[2];
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Slot 0 is the model's primary field and slot 1 its secondary, as registered by
   * updateRegistration in executeBindings. Each reacts only to field id 0, the whole-value change
   * an ObservableField sends on set.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNewsTitleText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeNewsValueText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewsTitleText(ObservableField<String> NewsTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeNewsValueText(ObservableField<String> NewsValueText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      this.news = (DualTextModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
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
    // Copying and clearing in one locked step keeps a change that lands during this pass as fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String newsTitleText = null;
    java.lang.String newsValueText = null;
    app.portfolio.DualTextModel news = this.news;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd joins title bit 0x1, model bit 0x4 and full bit 0x8. A secondary-only change gives
        // 0x2 & 0xd = 0 and leaves the title alone, while a new model (0x4) refreshes both texts.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> newsTitleText1 = null;
            if (news != null) {
              // read news.primary
              newsTitleText1 = news.primary;
            }
            // Moves the slot-0 listener to the current field, or drops it when the model or field
            // is null, in which case the title text is set to null.
            updateRegistration(0, newsTitleText1);
            if (newsTitleText1 != null) {
                // read news.primary.get()
                newsTitleText = newsTitleText1.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> newsValueText1 = null;
            if (news != null) {
              // read news.secondary
              newsValueText1 = news.secondary;
            }
            updateRegistration(1, newsValueText1);
            if (newsValueText1 != null) {
                // read news.secondary.get()
                newsValueText = newsValueText1.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.titleText, newsTitleText);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.valueText, newsValueText);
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
        // This replaces the bits rather than ORing them; 0x8 alone overlaps both 0xd and 0xe, so
        // both texts refresh.
        dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }


}
