/*
 * Keeps references to a card's background view, its header and footer constraint layouts and its
 * title text, all handed in when the binding is built, plus a bindable info model that can be
 * replaced later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.account.info.UpstoxInfoModel;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    @NonNull
    public final View background;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @Bindable
    public UpstoxInfoModel detailModel;

    /**
     * Two arguments are CustomTextView and only the fourth view argument becomes titleText;
     * headerLayout is the third view argument, right after another ConstraintLayout, so reordering
     * compiles but binds the wrong view.
     */
    public ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View background, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
        CustomTextView titleText, ConstraintLayout footerLayout, CustomTextView titleText0,
        CustomImageView logoImage, CustomImageView badgeImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.background = background;
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.footerLayout = footerLayout;
    }
}
