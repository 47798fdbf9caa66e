/*
 * Exposes a list screen's header divider, its content and footer containers and its RecyclerView,
 * plus one bindable model slot fed through setListState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stock.sharedcode.widgets.CustomImageView;

import app.ui.account.info.UpstoxInfoModel;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout footerLayout;

  @Bindable
  public UpstoxInfoModel mListState;

  /**
   * headerImage is accepted and then dropped, and no field refers to it afterwards. contentLayout
   * and footerLayout share the ConstraintLayout type, so swapping them compiles without error.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, ConstraintLayout contentLayout, RecyclerView itemList,
      ConstraintLayout footerLayout, CustomImageView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
  }

  public abstract void setListState(@Nullable UpstoxInfoModel listState);
}
