/*
 * Binds a layout holding a container, a card, an action button and a toolbar to two variables, a
 * header item and a list item. The constructor keeps the four view references in final fields for
 * the life of the binding. Bound data is changed afterwards through the two abstract setters,
 * whose bodies a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.calc.intrinsic.DcfInputState;
import app.calc.intrinsic.IntrinsicScreenHolder;

import com.stock.sharedcode.widgets.CustomButton;

public abstract class ButtonCardToolbarBinding extends ViewDataBinding {
  @Bindable
  public IntrinsicScreenHolder mHeaderItem;

  @Bindable
  public DcfInputState mListItem;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three leading values go to ViewDataBinding, which Java requires to finish before any final
   * field here is assigned; the view arguments are then stored as passed.
   */
  public ButtonCardToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CardView card, CustomButton actionButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  public abstract void setHeaderItem(@Nullable IntrinsicScreenHolder headerItem);

  public abstract void setListItem(@Nullable DcfInputState listItem);
}
