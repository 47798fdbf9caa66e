/*
 * Base binding for a native ad layout. It keeps the ad's headline, icon, body, call-to-action
 * button, advertiser, media, price, rating and divider views, plus the enclosing NativeAdView, as
 * final fields. It declares no bindable model. Every field is marked @NonNull, so the constructor
 * is expected to receive a non-null view for each.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public abstract class NativeAdBinding9 extends ViewDataBinding {

    @NonNull
    public final CustomImageView iconImage;

    @NonNull
    public final CustomTextView headlineText;

    @NonNull
    public final CustomTextView bodyText;

    @NonNull
    public final CustomButton actionButton;

    @NonNull
    public final CustomTextView advertiserText;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final CustomTextView priceText;
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final View divider;

    /**
     * The parameters come in a different order from the field declarations, and each field is
     * assigned from the parameter of the same name.
     */
    public NativeAdBinding9(Object bindingComponent, View root, int localFieldCount,
                            CustomTextView headlineText, CustomImageView iconImage, CustomTextView bodyText, CustomButton actionButton,
                            CardView mediaCard, CustomTextView advertiserText, MediaView mediaView, CustomTextView priceText, RatingBar ratingBar,
                            View divider, NativeAdView adView,
                            LinearLayout contentLayout, Barrier barrier) {

        super(bindingComponent, root, localFieldCount);
        this.headlineText = headlineText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.advertiserText = advertiserText;
        this.mediaView = mediaView;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.divider = divider;
        // adView is declared below the constructor. Java allows a final field declared later in
        // the class body to be assigned here, so its position has no effect.
        this.adView = adView;
    }

    @NonNull
    public final NativeAdView adView;

}
