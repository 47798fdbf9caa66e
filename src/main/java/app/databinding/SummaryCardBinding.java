/*
 * An abstract binding base for a summary card screen with a toolbar, a card, a container and a
 * reset button. It exposes two bindable variables, mDetails and mSummary, which subclasses set
 * through the abstract setters.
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

import com.stock.sharedcode.widgets.CustomButton;

import app.profit.valuation.ProfitValuationHolder;
import app.profit.valuation.ValuationViewModel;

public abstract class SummaryCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomButton resetButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ValuationViewModel mDetails;

  @Bindable
  public ProfitValuationHolder mSummary;

  /**
   * The container comes before the card in the argument list; every argument has a different view
   * type, so a swapped pair fails to compile rather than binding the wrong view.
   */
  public SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CardView card, CustomButton resetButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.resetButton = resetButton;
    this.toolbar = toolbar;
  }

  /**
   * Both setters accept null, as their annotations show.
   */
  public abstract void setDetails(@Nullable ValuationViewModel details);

  public abstract void setSummary(@Nullable ProfitValuationHolder summary);
}
