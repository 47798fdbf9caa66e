/*
 * Typed view holder for a native ad layout that wraps a NativeAdView together with its headline,
 * body, image, call-to-action, price, store and rating views. It declares no bindable variables or
 * setters, so it only supplies final references to views. The constructor forwards the root,
 * binding component and observed-field count to ViewDataBinding and then stores nine views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class NativeAdBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView headlineText;

    @NonNull
    public final CustomImageView imageView;

    @NonNull
    public final CustomTextView bodyText;

    @NonNull
    public final CustomButton callToAction;

    @NonNull
    public final CustomTextView priceText;

    @NonNull
    public final CustomTextView storeText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final View adBody;

    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * The twelve view arguments are matched by position. Headline, body, price and store are all
     * CustomTextView, so a reordering compiles yet changes which text each field refers to.
     */
    public NativeAdBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomTextView headlineText,
        CustomImageView imageView,
        CustomTextView bodyText,
        CustomButton callToAction,
        CardView iconCard,
        CustomTextView priceText,
        CustomTextView storeText,
        RatingBar ratingBar,
        View adBody,
        NativeAdView nativeAdView,
        LinearLayout tabLayout,
        Barrier titleLayout) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.headlineText = headlineText;
        this.imageView = imageView;
        this.bodyText = bodyText;
        this.callToAction = callToAction;
        this.priceText = priceText;
        this.storeText = storeText;
        this.ratingBar = ratingBar;
        this.adBody = adBody;
        this.nativeAdView = nativeAdView;
    }
}
