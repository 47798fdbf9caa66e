/*
 * Fills one of four native ad layouts when a native ad arrives and places it in the holder's
 * container. The layout type picks the layout: 2 is small, 3 is medium, 4 is large with a main
 * image, and 5 has a media view and video callbacks. Each branch inflates its layout through data
 * binding, maps the views onto the NativeAdView, shows or hides each asset depending on whether
 * the ad supplies it, and binds the ad. It then clears the container, destroying any native ad
 * kept in a child's tag. The new view is tagged with its ad so the next load can destroy that ad
 * in turn.
 */
package app.ads.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.NativeAdBinding;
import app.databinding.NativeAdBinding4;
import app.databinding.NativeAdBinding7;
import app.databinding.NativeAdBinding9;
import app.ui.util.StringUtils;

import c.e.b.b.f.a.hu;
import c.e.b.b.f.a.ja0;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.opengo.stockmonitor.R;

import java.util.List;

public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Read on every load: its layout type selects the branch, and its container receives the view.
     */
    public final NativeAdHolder holder;

    public NativeAdLoader(NativeAdHolder holder) {
        this.holder = holder;
    }

    /**
     * Runs once for each loaded ad. A layout type outside 2 to 5 returns before touching the
     * container, so the old ad stays on screen and the new ad is neither bound nor destroyed here.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        View adView;

        if (holder.layoutType == 2) {
            // Inflated with a null parent and without attaching, so the view joins the container
            // only after it is filled.
            NativeAdBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(holder.context), R.layout.native_ad_small, null, false);
            NativeAdView smAdView = binding.adView;

            // The small layout registers no call-to-action view, so unlike the other branches it
            // never sets call-to-action text.
            smAdView.setIconView(binding.iconView);
            smAdView.setHeadlineView(binding.actionText);
            smAdView.setBodyView(binding.bodyText);
            smAdView.setStarRatingView(binding.ratingBar);
            smAdView.setPriceView(binding.priceText);
            smAdView.setAdvertiserView(binding.titleText);

            // The icon comes from c_4 on the ad cast to ja0. When c_4 is null the icon view is
            // hidden; otherwise c_4.b becomes its drawable and the view is made visible. An ad
            // that is not a ja0 would throw ClassCastException here.
            ja0 nativeAdImpl = (ja0) nativeAd;

            if (nativeAdImpl.c_4 == null) {
                smAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) smAdView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b);
                smAdView.getIconView().setVisibility(View.VISIBLE);
            }

            // The helper receives the headline view, and its return value decides the star rating:
            // null hides the rating view, otherwise setNativeRating fills the view and makes it
            // visible.
            if (StringUtils.setHeadlineAndGetRating(nativeAd, (TextView) smAdView.getHeadlineView()) == null) {
                smAdView.getStarRatingView().setVisibility(View.GONE);
            } else {
                StringUtils.setNativeRating(nativeAd, (RatingBar) smAdView.getStarRatingView(), smAdView, View.VISIBLE);
            }

            // Body and price views are hidden with GONE when their asset is null, so the layout
            // closes the gap. Otherwise the helper makes the view visible and returns it to take
            // the text.
            if (nativeAd.getBody() == null) {
                smAdView.getBodyView().setVisibility(View.GONE);
            } else {
                ((TextView) StringUtils.setBodyVisibility(smAdView, View.VISIBLE)).setText(nativeAd.getBody());
            }

            if (nativeAd.getPrice() == null) {
                smAdView.getPriceView().setVisibility(View.GONE);
            } else {
                ((TextView) StringUtils.setPriceVisibility(smAdView, View.VISIBLE)).setText(nativeAd.getPrice());
            }

            // The advertiser view is changed only when both rating and price are absent, so it
            // fills their place. When either is present, it keeps the visibility it was inflated
            // with.
            if (nativeAd.getStarRating() == null && nativeAd.getPrice() == null) {
                if (nativeAd.getAdvertiser() == null) {
                    smAdView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    StringUtils.setNativeAdvertiser(nativeAd, (TextView) smAdView.getAdvertiserView(), smAdView, View.VISIBLE);
                }
            }

            // The ad is bound after every asset view is set and filled. clearContainer then
            // destroys the previous ad before the new view is attached.
            smAdView.setNativeAd(nativeAd);
            clearContainer();
            adView = smAdView;
        } else if (holder.layoutType == 3) {
            // The medium layout adds a call-to-action button; the rest of its asset handling
            // matches the small branch.
            NativeAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(holder.context), R.layout.native_ad_medium, null, false);
            NativeAdView mdAdView = binding.nativeAdView;

            mdAdView.setIconView(binding.imageView);
            mdAdView.setHeadlineView(binding.priceText);
            mdAdView.setBodyView(binding.bodyText);
            mdAdView.setStarRatingView(binding.ratingBar);
            mdAdView.setPriceView(binding.storeText);
            mdAdView.setAdvertiserView(binding.headlineText);
            mdAdView.setCallToActionView(binding.callToAction);

            ja0 nativeAdImpl = (ja0) nativeAd;

            if (nativeAdImpl.c_4 == null) {
                mdAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) mdAdView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b);
                mdAdView.getIconView().setVisibility(View.VISIBLE);
            }

            if (StringUtils.setHeadlineAndGetRating(nativeAd, (TextView) mdAdView.getHeadlineView()) == null) {
                mdAdView.getStarRatingView().setVisibility(View.GONE);
            } else {
                StringUtils.setNativeRating(nativeAd, (RatingBar) mdAdView.getStarRatingView(), mdAdView, View.VISIBLE);
            }

            if (nativeAd.getBody() == null) {
                mdAdView.getBodyView().setVisibility(View.GONE);
            } else {
                ((TextView) StringUtils.setBodyVisibility(mdAdView, View.VISIBLE)).setText(nativeAd.getBody());
            }

            if (nativeAd.getPrice() == null) {
                mdAdView.getPriceView().setVisibility(View.GONE);
            } else {
                ((TextView) StringUtils.setPriceVisibility(mdAdView, View.VISIBLE)).setText(nativeAd.getPrice());
            }

            // A missing call to action uses INVISIBLE rather than GONE, so the button keeps its
            // space and the layout doesn't shift.
            if (nativeAd.getCallToAction() == null) {
                mdAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                mdAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) mdAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getStarRating() == null && nativeAd.getPrice() == null) {
                if (nativeAd.getAdvertiser() == null) {
                    mdAdView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    StringUtils.setNativeAdvertiser(nativeAd, (TextView) mdAdView.getAdvertiserView(), mdAdView, View.VISIBLE);
                }
            }

            mdAdView.setNativeAd(nativeAd);
            clearContainer();
            // binding.nativeAdView is the same object as mdAdView, so the view that was bound is
            // the one that gets added.
            adView = binding.nativeAdView;
        } else if (holder.layoutType == 4) {
            // The large layout adds a main image view to the medium set of assets.
            NativeAdBinding7 binding = DataBindingUtil.inflate(LayoutInflater.from(holder.context), R.layout.native_ad_large, null, false);
            NativeAdView lgAdView = binding.nativeAdView;

            lgAdView.setImageView(binding.image);
            lgAdView.setIconView(binding.icon);
            lgAdView.setHeadlineView(binding.store);
            lgAdView.setBodyView(binding.body);
            lgAdView.setStarRatingView(binding.ratingBar);
            lgAdView.setPriceView(binding.price);
            lgAdView.setAdvertiserView(binding.headline);
            lgAdView.setCallToActionView(binding.callToAction);

            ja0 nativeAdImpl = (ja0) nativeAd;
            // Only the first entry of this image list is shown, and an empty list hides the image
            // view. For example, an ad with three images displays images.get(0).
            List<NativeAd.Image> images = nativeAdImpl.b;

            if (images.size() > 0) {
                ((ImageView) lgAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
                lgAdView.getImageView().setVisibility(View.VISIBLE);
            } else {
                lgAdView.getImageView().setVisibility(View.GONE);
            }

            if (nativeAdImpl.c_4 == null) {
                lgAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) lgAdView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b);
                lgAdView.getIconView().setVisibility(View.VISIBLE);
            }

            if (StringUtils.setHeadlineAndGetRating(nativeAd, (TextView) lgAdView.getHeadlineView()) == null) {
                lgAdView.getStarRatingView().setVisibility(View.GONE);
            } else {
                StringUtils.setNativeRating(nativeAd, (RatingBar) lgAdView.getStarRatingView(), lgAdView, View.VISIBLE);
            }

            if (nativeAd.getBody() == null) {
                lgAdView.getBodyView().setVisibility(View.GONE);
            } else {
                ((TextView) StringUtils.setBodyVisibility(lgAdView, View.VISIBLE)).setText(nativeAd.getBody());
            }

            if (nativeAd.getPrice() == null) {
                lgAdView.getPriceView().setVisibility(View.GONE);
            } else {
                ((TextView) StringUtils.setPriceVisibility(lgAdView, View.VISIBLE)).setText(nativeAd.getPrice());
            }

            if (nativeAd.getCallToAction() == null) {
                lgAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                lgAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) lgAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getStarRating() == null && nativeAd.getPrice() == null) {
                if (nativeAd.getAdvertiser() == null) {
                    lgAdView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    StringUtils.setNativeAdvertiser(nativeAd, (TextView) lgAdView.getAdvertiserView(), lgAdView, View.VISIBLE);
                }
            }

            lgAdView.setNativeAd(nativeAd);
            // Clearing happens in each branch after the new view is fully built, so an exception
            // while filling assets leaves the previous ad on screen.
            clearContainer();
            adView = binding.nativeAdView;
        } else if (holder.layoutType == 5) {
            // Type 5 shows the ad's media content in a MediaView instead of a still image.
            NativeAdBinding9 binding = DataBindingUtil.inflate(LayoutInflater.from(holder.context), R.layout.native_ad_media_view, null, false);
            NativeAdView videoAdView = binding.adView;

            videoAdView.setMediaView(binding.mediaView);
            videoAdView.setIconView(binding.iconImage);
            videoAdView.setHeadlineView(binding.advertiserText);
            videoAdView.setBodyView(binding.bodyText);
            videoAdView.setStarRatingView(binding.ratingBar);
            videoAdView.setPriceView(binding.priceText);
            videoAdView.setAdvertiserView(binding.headlineText);
            videoAdView.setCallToActionView(binding.actionButton);

            // The media view takes the ad's media content directly; this branch has no image-list
            // handling.
            videoAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            ja0 nativeAdImpl = (ja0) nativeAd;

            if (nativeAdImpl.c_4 == null) {
                videoAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) videoAdView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b);
                videoAdView.getIconView().setVisibility(View.VISIBLE);
            }

            if (StringUtils.setHeadlineAndGetRating(nativeAd, (TextView) videoAdView.getHeadlineView()) == null) {
                videoAdView.getStarRatingView().setVisibility(View.GONE);
            } else {
                StringUtils.setNativeRating(nativeAd, (RatingBar) videoAdView.getStarRatingView(), videoAdView, View.VISIBLE);
            }

            if (nativeAd.getBody() == null) {
                videoAdView.getBodyView().setVisibility(View.GONE);
            } else {
                ((TextView) StringUtils.setBodyVisibility(videoAdView, View.VISIBLE)).setText(nativeAd.getBody());
            }

            if (nativeAd.getPrice() == null) {
                videoAdView.getPriceView().setVisibility(View.GONE);
            } else {
                ((TextView) StringUtils.setPriceVisibility(videoAdView, View.VISIBLE)).setText(nativeAd.getPrice());
            }

            if (nativeAd.getCallToAction() == null) {
                videoAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                videoAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) videoAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getStarRating() == null && nativeAd.getPrice() == null) {
                if (nativeAd.getAdvertiser() == null) {
                    videoAdView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    StringUtils.setNativeAdvertiser(nativeAd, (TextView) videoAdView.getAdvertiserView(), videoAdView, View.VISIBLE);
                }
            }

            videoAdView.setNativeAd(nativeAd);

            // The video controller is read from the media content cast to hu, after the ad is
            // bound; media content of any other type would throw ClassCastException.
            VideoController vc = ((hu) nativeAd.getMediaContent()).getVideoController();

            // Lifecycle callbacks are registered only when the media has video, so an ad without
            // video gets none.
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoEndCallback(holder));
            }

            clearContainer();
            adView = binding.adView;
        } else return;

        // The tag links the view to its ad so that a later clearContainer can find and destroy it.
        adView.setTag(nativeAd);
        holder.container.addView(adView);
    }

    /**
     * Destroys every native ad tagged on the container's current children, then removes all of the
     * children; children without a NativeAd tag are simply removed. Destroying releases each old
     * ad once its view leaves the screen.
     */
    private void clearContainer() {
        // The loop only reads tags and views are removed after it ends, so the index range stays
        // fixed while iterating.
        for (int i = 0; i < holder.container.getChildCount(); i++) {
            Object old = holder.container.getChildAt(i).getTag();
            if (old instanceof NativeAd) ((NativeAd) old).destroy();
        }
        holder.container.removeAllViews();
    }
}
