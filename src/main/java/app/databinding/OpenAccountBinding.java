/*
 * Binds a promotional card offering two tutorial videos, an account-opening link and a referral
 * message to share, all with fixed links and text. The ShareItem model set through setVariable
 * only supplies the context and share target for four click listeners, which are created once,
 * cached and reused. executeBindings reattaches those listeners whenever the model or a full
 * refresh is flagged. The two language-labelled heading texts depend on no variable and are built
 * only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ShareUtils;
import app.ads.AppUtils;
import app.ui.account.share.ShareItem;
import app.ui.account.share.ShareTextRunnable;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

public class OpenAccountBinding extends CartItemBinding {

  /**
   * Five untagged views (a line, the logo layout, a logo and two arrows) get slots 7 to 11, after
   * the tagged slots 0 to 6.
   */
  @Nullable
  public static final SparseIntArray idMap = new SparseIntArray();
  /**
   * Cached listener instances: each is created on the first bind with a model, and later binds
   * only replace its model.
   */
  public TutorialVideoListener tutorialVideoListener;
  public ShareReferralListener shareListener;
  public OpenAccountListener openAccountListener;
  public IntroVideoListener introVideoListener;
  /**
   * Bit 0x1 means the ShareItem was set and 0x2 means a full refresh. There is no observable-field
   * bit because the base class is given 0 observable slots.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final CustomTextView hindiText;
  @NonNull
  public final CustomTextView englishText;
  @NonNull
  public final ConstraintLayout containerLayout;

  static {
    idMap.put(R.id.line, 7);
    idMap.put(R.id.logoLayout, 8);
    idMap.put(R.id.aliceBlueLogo, 9);
    idMap.put(R.id.arrowHindiRight, 10);
    idMap.put(R.id.arrowEnglishRight, 11);
  }

  public OpenAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Asks for 12 slots: 0 to 6 from tagged views and 7 to 11 from idMap.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, 
        (androidx.databinding.ViewDataBinding.IncludedLayouts)null, idMap));
  }

  // Receives the views mapped from the layout, indexed as in idMap
  private OpenAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0, (CustomImageView) bindings[9], (CustomImageView) bindings[11],
        (CustomImageView) bindings[10], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2],
        (View) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1]);
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.hindiText = (CustomTextView) bindings[3];
    this.hindiText.setTag(null);
    this.englishText = (CustomTextView) bindings[5];
    this.englishText.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[6];
    this.containerLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.setRootTag(view);
    invalidateAll();
  }

  /**
   * Requires a model and throws NullPointerException without one. The fixed referral text is
   * handed to ShareTextRunnable on a newly started thread, so the click handler returns without
   * waiting for it.
   */
  public static class ShareReferralListener implements android.view.View.OnClickListener {
    public ShareItem model;

    @Override
    public void onClick(View arg0) {
      ShareItem model = this.model;
      Objects.requireNonNull(model);
      new Thread(new ShareTextRunnable(model,
          "Hey, have you tried Alice Blue yet? Alice Blue provide free API for Algo trading and allows you to invest in Stocks, Futures and Options, Mutual Funds, Gold, and more. You also get Trade School & Best Margins.\nOpening an account is fast and paperless. Sign up now with my link and get all Benefits.\n\nhttps://app.aliceblueonline.com/OpenAccount.aspx?C=REFERRAL_CODE"))
          .start();
    }
  }

  /**
   * Opens a fixed video link through ShareUtils.openUrl, using the model's context.
   */
  public static class TutorialVideoListener implements android.view.View.OnClickListener {
    public ShareItem model;

    @Override
    public void onClick(View arg0) {
      ShareUtils.openUrl(this.model.context, "https://youtu.be/7boQgNntrWg");
    }
  }

  /**
   * Opens the fixed account-opening link through ShareUtils.openUrl, using the model's context.
   */
  public static class OpenAccountListener implements android.view.View.OnClickListener {
    public ShareItem model;

    @Override
    public void onClick(View arg0) {
      ShareUtils.openUrl(this.model.context, "https://app.aliceblueonline.com/OpenAccount.aspx?C=REFERRAL_CODE");
    }
  }

  /**
   * Opens a second fixed video link with the model's context.
   */
  public static class IntroVideoListener implements android.view.View.OnClickListener {
    public ShareItem model;

    @Override
    public void onClick(View arg0) {
      ShareUtils.openUrl(this.model.context, "https://youtu.be/i6C5rLsZ9-I");
    }
  }
  /**
   * Sets only bit 0x2, which passes both the 0x3 mask and the 0x2 check, so listeners and heading
   * texts are all redone.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * Returns true whenever any dirty bit is set, until executeBindings clears them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, as the ShareItem. Its bit 0x1 refreshes the listeners but
    // not the headings, which need 0x2.
    if (3 == variableId) {
      this.cartState = (ShareItem) variable;
      synchronized(this) {
      dirtyFlags |= 1;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable field is registered, so field changes never trigger a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change during binding schedules a new
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShareItem cartState = this.cartState;
    TutorialVideoListener cartStateTutorialVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener = null;
    ShareReferralListener cartStateReferralJavaLangObjectNullCartStateAndroidViewViewOnClickListener = null;
    OpenAccountListener cartStateOpenAccountVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener = null;
    IntroVideoListener cartStateAliceIntroJavaLangObjectNullCartStateAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model, all four listeners stay null and are removed from their views below.
      if (cartState != null) {
        cartStateTutorialVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener = this.tutorialVideoListener;
        if (cartStateTutorialVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener == null) {
          cartStateTutorialVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener = new TutorialVideoListener();
          this.tutorialVideoListener = cartStateTutorialVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener;
        }
        cartStateTutorialVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener.model = cartState;
        cartStateReferralJavaLangObjectNullCartStateAndroidViewViewOnClickListener = this.shareListener;
        if (cartStateReferralJavaLangObjectNullCartStateAndroidViewViewOnClickListener == null) {
          cartStateReferralJavaLangObjectNullCartStateAndroidViewViewOnClickListener = new ShareReferralListener();
          this.shareListener = cartStateReferralJavaLangObjectNullCartStateAndroidViewViewOnClickListener;
        }
        cartStateReferralJavaLangObjectNullCartStateAndroidViewViewOnClickListener.model = cartState;
        cartStateOpenAccountVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener = this.openAccountListener;
        if (cartStateOpenAccountVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener == null) {
          cartStateOpenAccountVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener = new OpenAccountListener();
          this.openAccountListener = cartStateOpenAccountVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener;
        }
        cartStateOpenAccountVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener.model = cartState;
        cartStateAliceIntroJavaLangObjectNullCartStateAndroidViewViewOnClickListener = this.introVideoListener;
        if (cartStateAliceIntroJavaLangObjectNullCartStateAndroidViewViewOnClickListener == null) {
          cartStateAliceIntroJavaLangObjectNullCartStateAndroidViewViewOnClickListener = new IntroVideoListener();
          this.introVideoListener = cartStateAliceIntroJavaLangObjectNullCartStateAndroidViewViewOnClickListener;
        }
        cartStateAliceIntroJavaLangObjectNullCartStateAndroidViewViewOnClickListener.model = cartState;
      }
    }
    // rootLayout opens the intro video, contentLayout the tutorial video, containerLayout the
    // account-opening link and footerLayout the referral share.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rootLayout.setOnClickListener(cartStateAliceIntroJavaLangObjectNullCartStateAndroidViewViewOnClickListener);
      this.contentLayout.setOnClickListener(cartStateTutorialVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener);
      this.containerLayout.setOnClickListener(cartStateOpenAccountVideoJavaLangObjectNullCartStateAndroidViewViewOnClickListener);
      this.footerLayout.setOnClickListener(cartStateReferralJavaLangObjectNullCartStateAndroidViewViewOnClickListener);
    }
    // Both headings use the how_to_open_account string, with " (Hindi)" or " (English)" as the
    // suffix. StringUtils.appendAndSetText receives the string id, a fresh builder, the suffix and
    // the view to fill.
    if ((dirtyFlags & 0x2L) != 0) {
      CustomTextView customtextviewAndroidTextTextHindiText = this.hindiText;
      StringBuilder hindiTextBuilder = new StringBuilder();
      StringUtils.appendAndSetText(this.hindiText, R.string.how_to_open_account, hindiTextBuilder, " (Hindi)", customtextviewAndroidTextTextHindiText);
      CustomTextView customtextviewAndroidTextTextEnglishText = this.englishText;
      StringBuilder englishTextBuilder = new StringBuilder();
      StringUtils.appendAndSetText(this.englishText, R.string.how_to_open_account, englishTextBuilder, " (English)", customtextviewAndroidTextTextEnglishText);
    }
  }
}
