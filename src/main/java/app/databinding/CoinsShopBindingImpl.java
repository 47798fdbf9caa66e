/*
 * Concrete binding for the coin shop layout. It shows playerViewModel's observable statusText in
 * priceText and wires five click listeners that act on coinsViewModel. Setters and the observed
 * statusText set bits in mDirtyFlags and request a rebind. executeBindings then snapshots those
 * bits and reruns only the text section (mask 0xb), the listener section (mask 0xc), or both. On
 * click, a listener checks connectivity through the screen's activity and then shows a rewarded ad
 * or starts a coin purchase by product id; with no connection it shows a snackbar instead.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ads.AppUtils;
import app.ads.ShowRewardedAd;
import app.billing.BillingScreen;
import app.billing.BillingViewModel;
import app.billing.CoinStateHolder;

import com.google.android.material.snackbar.Snackbar;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public class CoinsShopBindingImpl extends CoinsShopBinding  {

  /**
   * Maps each listed view id to its index in the bindings array that mapBindings fills; indexes 7
   * to 13 come from this map. The constructor reads indexes 0 to 13, which is why mapBindings is
   * asked for 14 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.playImage, 8);
    sViewsWithIds.put(R.id.buyCoinsText, 9);
    sViewsWithIds.put(R.id.smallCoinsIcon, 10);
    sViewsWithIds.put(R.id.mediumCoinsIcon, 11);
    sViewsWithIds.put(R.id.largeCoinsIcon, 12);
    sViewsWithIds.put(R.id.extraLargeCoinsIcon, 13);
  }
  // views
  @NonNull
  public final CustomTextView priceText;
  /**
   * Takes the play click. mboundView3 to mboundView6 below take the small, medium, large and extra
   * large purchase clicks, in that order.
   */
  @NonNull
  public final ConstraintLayout mboundView1;
  @NonNull
  public final CardView mboundView3;
  @NonNull
  public final CardView mboundView4;
  @NonNull
  public final CardView mboundView5;
  @NonNull
  public final CardView mboundView6;
  // cached click listeners
  @Nullable
  public PlayClickListener mCoinsViewModelOnPlayClickAndroidxDatabindingViewCal;
  @Nullable
  public SmallCoinClickListener mCoinsViewModelOnSmallCoinClickAndroidxDatabind;
  @Nullable
  public MediumCoinClickListener mCoinsViewModelOnMediumCoinClickAndroidxDatabin;
  @Nullable
  public LargeCoinClickListener mCoinsViewModelOnLargeCoinClickAndroidxDatabind;
  @Nullable
  public ExtraLargeCoinClickListener mCoinsViewModelOnExtraLargeCoinClickAndrox;

  /**
   * mapBindings walks the root view and fills a 14-slot array, indexed as described for
   * sViewsWithIds. The private constructor then unpacks that array.
   */
  public CoinsShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private CoinsShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the local field count: one observable slot, index 0, which executeBindings uses
      // for playerViewModel.statusText.
      super(bindingComponent, root, 1
            , (CustomTextView) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (CustomImageView) bindings[13]
            , (CustomImageView) bindings[12]
            , (CustomImageView) bindings[11]
            , (CustomImageView) bindings[8]
            , (CustomImageView) bindings[10]
            , (Toolbar) bindings[7]
            );
        // Each bound view's tag is reset to null once the view has been located in bindings.
        this.coordinator.setTag(null);
        this.priceText = (CustomTextView) bindings[1];
        this.priceText.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Must come after the fields are set: it marks every section dirty, so the first
        // executeBindings writes the text and all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is in both masks, 0xb and 0xc, so this bit alone
                // forces a full pass. It also replaces the all-ones initial value of the field
                // during construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised by a statusText change that has not
        // been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the player view model variable, 3 the coins view model variable
        if (2 == variableId) {
            setPlayerViewModel((BillingViewModel) variable);
        }
        else if (3 == variableId) {
            setCoinsViewModel((BillingScreen) variable);
        }
        else {
            // An unknown id leaves both variables untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerViewModel(@Nullable BillingViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
        synchronized(this) {
            // 0x2 falls only within mask 0xb. The next pass therefore rebinds the price text and
            // re-registers statusText but leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding using id 2, the same id setVariable accepts for this
        // variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCoinsViewModel(@Nullable BillingScreen coinsViewModel) {
        this.coinsViewModel = coinsViewModel;
        synchronized(this) {
            // 0x4 falls only within mask 0xc. The next pass repoints the five listeners without
            // touching the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered for statusText in executeBindings; no other slot is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerViewModelStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerViewModelStatusText(ObservableField<String> PlayerViewModelStatusText, int fieldId) {
        // ObservableField reports its own value change with field id 0. Any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only within mask 0xb, so the next pass reads the new string and
                    // sets the price text without touching the listeners.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class that the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter or field change that runs during
        // this pass then sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when a view model is null, and those nulls are what get bound: no
        // text and no click listener.
        ObservableField<String> playerViewModelStatusText = null;
        String playerViewModelStatusTextGet = null;
        BillingViewModel playerViewModel = this.playerViewModel;
        PlayClickListener coinsViewModelOnPlayClickAndroidxDatabindingViewCal = null;
        BillingScreen coinsViewModel = this.coinsViewModel;
        SmallCoinClickListener coinsViewModelOnSmallCoinClickAndroidxDatabind = null;
        MediumCoinClickListener coinsViewModelOnMediumCoinClickAndroidxDatabin = null;
        LargeCoinClickListener coinsViewModelOnLargeCoinClickAndroidxDatabind = null;
        ExtraLargeCoinClickListener coinsViewModelOnExtraLargeCoinClickAndrox = null;

        // Mask 0xb combines statusText (0x1), playerViewModel (0x2) and invalidateAll (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (playerViewModel != null) {
                    // read playerViewModel.statusText
                    playerViewModelStatusText = playerViewModel.statusText;
                }
                // Runs even when statusText is null. Registering null in slot 0 drops the listener
                // on any previous ObservableField, while a non-null field is observed so that its
                // changes reach onFieldChange.
                updateRegistration(0, playerViewModelStatusText);


                if (playerViewModelStatusText != null) {
                    // read playerViewModel.statusText.get()
                    playerViewModelStatusTextGet = playerViewModelStatusText.get();
                }
        }
        // Mask 0xc combines coinsViewModel (0x4) and invalidateAll (0x8). A statusText change
        // alone never reaches the listeners.
        if ((dirtyFlags & 0xcL) != 0) {



                // When coinsViewModel is null, the listener locals stay null, so the
                // setOnClickListener calls below remove click handling from all five views.
                if (coinsViewModel != null) {
                    // reuse the cached listeners and point them at the current coins view model
                    if (mCoinsViewModelOnPlayClickAndroidxDatabindingViewCal == null) {
                        mCoinsViewModelOnPlayClickAndroidxDatabindingViewCal = new PlayClickListener();
                    }
                    mCoinsViewModelOnPlayClickAndroidxDatabindingViewCal.value = coinsViewModel;
                    coinsViewModelOnPlayClickAndroidxDatabindingViewCal = mCoinsViewModelOnPlayClickAndroidxDatabindingViewCal;
                    if (mCoinsViewModelOnSmallCoinClickAndroidxDatabind == null) {
                        mCoinsViewModelOnSmallCoinClickAndroidxDatabind = new SmallCoinClickListener();
                    }
                    mCoinsViewModelOnSmallCoinClickAndroidxDatabind.value = coinsViewModel;
                    coinsViewModelOnSmallCoinClickAndroidxDatabind = mCoinsViewModelOnSmallCoinClickAndroidxDatabind;
                    if (mCoinsViewModelOnMediumCoinClickAndroidxDatabin == null) {
                        mCoinsViewModelOnMediumCoinClickAndroidxDatabin = new MediumCoinClickListener();
                    }
                    mCoinsViewModelOnMediumCoinClickAndroidxDatabin.value = coinsViewModel;
                    coinsViewModelOnMediumCoinClickAndroidxDatabin = mCoinsViewModelOnMediumCoinClickAndroidxDatabin;
                    if (mCoinsViewModelOnLargeCoinClickAndroidxDatabind == null) {
                        mCoinsViewModelOnLargeCoinClickAndroidxDatabind = new LargeCoinClickListener();
                    }
                    mCoinsViewModelOnLargeCoinClickAndroidxDatabind.value = coinsViewModel;
                    coinsViewModelOnLargeCoinClickAndroidxDatabind = mCoinsViewModelOnLargeCoinClickAndroidxDatabind;
                    if (mCoinsViewModelOnExtraLargeCoinClickAndrox == null) {
                        mCoinsViewModelOnExtraLargeCoinClickAndrox = new ExtraLargeCoinClickListener();
                    }
                    mCoinsViewModelOnExtraLargeCoinClickAndrox.value = coinsViewModel;
                    coinsViewModelOnExtraLargeCoinClickAndrox = mCoinsViewModelOnExtraLargeCoinClickAndrox;
                }
        }
        // Uses the same mask as the read section above, so the text is written only in a pass that
        // just computed it.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.priceText, playerViewModelStatusTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The play listener goes on the constraint layout, and the four purchase listeners go
            // on the four cards from small to extra large.
            this.mboundView1.setOnClickListener(coinsViewModelOnPlayClickAndroidxDatabindingViewCal);
            this.mboundView3.setOnClickListener(coinsViewModelOnSmallCoinClickAndroidxDatabind);
            this.mboundView4.setOnClickListener(coinsViewModelOnMediumCoinClickAndroidxDatabin);
            this.mboundView5.setOnClickListener(coinsViewModelOnLargeCoinClickAndroidxDatabind);
            this.mboundView6.setOnClickListener(coinsViewModelOnExtraLargeCoinClickAndrox);
        }
    }
    /**
     * Reaches the BillingScreen only through its public value field, which executeBindings assigns
     * before the listener is attached.
     */
    public static class PlayClickListener implements View.OnClickListener{
        public BillingScreen value;
        @Override
        public void onClick(View arg0) {
            BillingScreen screen = this.value;
            // The rewarded ad is offered only when the network check passes; otherwise a short
            // snackbar reports that there is no connection.
            if (AppUtils.isNetworkConnected(screen.activity)) {
                Activity activity = screen.activity;
                CoinStateHolder holder = new CoinStateHolder(screen);
                // Each click wraps the screen in a new CoinStateHolder. The ShowRewardedAd
                // runnable goes through runOnUiThread, which runs it at once if the caller is
                // already on the UI thread.
                activity.runOnUiThread(new ShowRewardedAd(activity, holder));
            } else {
                app.AppUtils.showSnackbar(screen.activity, "Not connected to internet", Snackbar.LENGTH_SHORT);
            }
        }
    }
    /**
     * Starts a purchase of the "coin_small" product through the screen's view model billing
     * manager, after the same connectivity check as PlayClickListener.
     */
    public static class SmallCoinClickListener implements View.OnClickListener{
        public BillingScreen value;
        @Override
        public void onClick(View arg0) {
            BillingScreen screen = this.value;
            if (AppUtils.isNetworkConnected(screen.activity)) {
                // The four size listeners differ only in the product id passed to purchase.
                screen.viewModel.billingManager.purchase("coin_small");
            } else {
                app.AppUtils.showSnackbar(screen.activity, "Not connected to internet", Snackbar.LENGTH_SHORT);
            }
        }
    }
    /**
     * Purchases "coin_medium"; the flow is otherwise the same as SmallCoinClickListener.
     */
    public static class MediumCoinClickListener implements View.OnClickListener{
        public BillingScreen value;
        @Override
        public void onClick(View arg0) {
            BillingScreen screen = this.value;
            if (AppUtils.isNetworkConnected(screen.activity)) {
                screen.viewModel.billingManager.purchase("coin_medium");
            } else {
                app.AppUtils.showSnackbar(screen.activity, "Not connected to internet", Snackbar.LENGTH_SHORT);
            }
        }
    }
    /**
     * Purchases "coin_large"; the flow is otherwise the same as SmallCoinClickListener.
     */
    public static class LargeCoinClickListener implements View.OnClickListener{
        public BillingScreen value;
        @Override
        public void onClick(View arg0) {
            BillingScreen screen = this.value;
            if (AppUtils.isNetworkConnected(screen.activity)) {
                screen.viewModel.billingManager.purchase("coin_large");
            } else {
                app.AppUtils.showSnackbar(screen.activity, "Not connected to internet", Snackbar.LENGTH_SHORT);
            }
        }
    }
    /**
     * Purchases "coin_extra_large"; the flow is otherwise the same as SmallCoinClickListener.
     */
    public static class ExtraLargeCoinClickListener implements View.OnClickListener{
        public BillingScreen value;
        @Override
        public void onClick(View arg0) {
            BillingScreen screen = this.value;
            if (AppUtils.isNetworkConnected(screen.activity)) {
                screen.viewModel.billingManager.purchase("coin_extra_large");
            } else {
                app.AppUtils.showSnackbar(screen.activity, "Not connected to internet", Snackbar.LENGTH_SHORT);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerViewModel.statusText
        flag 1 (0x2L): playerViewModel
        flag 2 (0x4L): coinsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
