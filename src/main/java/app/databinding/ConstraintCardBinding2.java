/*
 * Abstract binding base for a ConstraintLayout row that exposes a divider, title and subtitle text
 * views and the outer ConstraintLayout, with a ListFooterItem as its bindable viewModel variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.book.list.ListFooterItem;

public abstract class ConstraintCardBinding2 extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView titleText;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Bindable
    public ListFooterItem mViewModel;

    /**
     * Takes six views but keeps four. cardView and extraImage are accepted and not stored, and the
     * layoutContainer argument, not cardView, is the one exposed as container.
     */
    public ConstraintCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , androidx.constraintlayout.widget.ConstraintLayout cardView
        , com.stock.sharedcode.widgets.CustomTextView titleText
        , com.stock.sharedcode.widgets.CustomImageView extraImage
        , com.stock.sharedcode.widgets.CustomTextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout layoutContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = layoutContainer;
    }

}
