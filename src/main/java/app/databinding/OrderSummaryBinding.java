/*
 * Abstract binding for an order summary layout. The constructor stores a summary card, a details
 * container, a total card, a confirm button and a toolbar. Two bindable variables, paymentState
 * (MultistageDDMViewModel) and orderSummary (ExportContext), are set through abstract setters that
 * a concrete subclass implements; both accept null.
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

import app.ddm.multistage.ExportContext;
import app.ddm.multistage.MultistageDDMViewModel;

import com.stock.sharedcode.widgets.CustomButton;

public abstract class OrderSummaryBinding extends ViewDataBinding {

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final CardView totalCard;

  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public MultistageDDMViewModel paymentState;

  @Bindable
  public ExportContext orderSummary;

  /**
   * Views must be passed in order: summary card, details container, total card, confirm button,
   * toolbar. Both cards are CardViews, so swapping them still compiles but fills the wrong fields.
   */
  public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView summaryCard, LinearLayout detailsContainer, CardView totalCard,
      CustomButton confirmButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryCard = summaryCard;
    this.detailsContainer = detailsContainer;
    this.totalCard = totalCard;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
  }

  public abstract void setPaymentState(@Nullable MultistageDDMViewModel paymentState);

  public abstract void setOrderSummary(@Nullable ExportContext orderSummary);
}
