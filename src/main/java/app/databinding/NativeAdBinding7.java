/*
 * Holds typed references to the views of a native ad layout, from text and image views to a rating
 * bar, a call-to-action button and the ad view itself. There is no bindable variable, so the class
 * only gives callers direct access to those views.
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

public abstract class NativeAdBinding7 extends ViewDataBinding {

	@NonNull
	public final CustomTextView headline;
	@NonNull
	public final CustomImageView icon;
	@NonNull
	public final CustomTextView body;
	@NonNull
	public final CustomButton callToAction;
	@NonNull
	public final CustomTextView store;
	@NonNull
	public final CustomImageView image;
	@NonNull
	public final CustomTextView price;
	@NonNull
	public final RatingBar ratingBar;
	@NonNull
	public final View divider;
	/**
	 * NativeAdView is the Google Mobile Ads view class for native ads, which needs an ad's asset
	 * views registered on it before it can display that ad.
	 */
	@NonNull
	public final NativeAdView nativeAdView;

	/**
	 * localFieldCount goes to ViewDataBinding to size its table of watched observables; the view
	 * arguments are stored as passed.
	 */
	public NativeAdBinding7(Object bindingComponent, View root, int localFieldCount, CustomTextView headline, CustomImageView icon, CustomTextView body, CustomButton callToAction, CardView adType, CustomTextView store, CustomImageView image, CustomTextView price, RatingBar ratingBar, View divider, NativeAdView nativeAdView, LinearLayout constraintLayout, Barrier barrier) {
		super(bindingComponent, root, localFieldCount);
		this.headline = headline;
		this.icon = icon;
		this.body = body;
		this.callToAction = callToAction;
		this.store = store;
		this.image = image;
		this.price = price;
		this.ratingBar = ratingBar;
		this.divider = divider;
		this.nativeAdView = nativeAdView;
	}

}
