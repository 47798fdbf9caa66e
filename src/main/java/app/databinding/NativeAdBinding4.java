/*
 * Base binding for a native ad card that exposes the NativeAdView together with its title, icon,
 * body, action, price, rating and divider views as non-null fields. The ViewDataBinding root and
 * observable count go to the superclass, and no bindable variables are declared, so filling the
 * views falls to subclasses or callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class NativeAdBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final View divider;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final CustomTextView priceText;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final CustomTextView bodyText;
    @NonNull
    public final CustomImageView iconView;
    @NonNull
    public final CustomTextView titleText;

    /**
     * The parameters follow the layout's order rather than the field order, and each view is
     * matched to its field by name, so any change to the parameter order needs the assignments
     * below checked one by one.
     */
    public NativeAdBinding4(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText,
                            CustomImageView iconView, CustomTextView bodyText, CardView cardView,
                            CustomTextView actionText, CustomTextView priceText, RatingBar ratingBar,
                            View divider, NativeAdView adView, LinearLayout linearLayoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.divider = divider;
        this.adView = adView;
    }
}
