package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import expectedreturn.ui.ExpectedReturnController;
import expectedreturn.ui.ExpectedReturnViewModel;

/**
 * Base binding for a form screen. It holds the toolbar, the item list and the text input layouts
 * as non-null final views, plus two bindable variables that a concrete subclass pushes into the
 * layout.
 */
public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputLayout periodLayout;

  @NonNull
  public final TextInputLayout rateLayout;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout titleLayout;

  @Bindable
  public ExpectedReturnController mDetails;

  @Bindable
  public ExpectedReturnViewModel mSummary;

  /**
   * Arguments arrive in a different order from the fields, and most share one type. Keep each
   * position matched to the caller, because a swapped TextInputLayout still compiles.
   */
  public ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountLayout, TextInputLayout dateLayout, TextInputLayout emailLayout,
      TextInputLayout nameLayout, TextInputLayout noteLayout, TextInputLayout periodLayout,
      TextInputLayout rateLayout, TextInputLayout searchLayout, RecyclerView itemList,
      TextInputLayout titleLayout, LinearLayout summaryContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.dateLayout = dateLayout;
    this.emailLayout = emailLayout;
    this.itemList = itemList;
    this.nameLayout = nameLayout;
    this.noteLayout = noteLayout;
    this.periodLayout = periodLayout;
    this.rateLayout = rateLayout;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.titleLayout = titleLayout;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setDetails(@Nullable ExpectedReturnController details);

  public abstract void setSummary(@Nullable ExpectedReturnViewModel summary);
}
