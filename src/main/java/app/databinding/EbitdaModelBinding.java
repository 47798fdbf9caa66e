/*
 * Binds seven observable string fields of an EvEbitdaViewModel to one editable text field and six
 * text views, and wires three click handlers: two driven by an EvEbitdaCalSetup item (refresh
 * image and card) and one by the view model (action button). Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and re-reads and pushes only the values whose bits are set. Bits 0x1 to 0x40
 * stand for the seven observable fields, 0x80 for the item, 0x100 for the summary and 0x200 for a
 * full invalidation. Text typed into the editable field flows back into the view model through the
 * inverse binding listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ShareUtils;
import app.ads.AppUtils;
import app.data.BaseActivity;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import c.g.a.n.evebitda.EvEbitdaCalSetup;
import c.g.a.n.evebitda.EvEbitdaPdfPermission;
import c.g.a.n.evebitda.EvEbitdaSharePermission;
import c.g.a.n.evebitda.EvEbitdaViewModel;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

public class EbitdaModelBinding extends CardButtonToolbarBinding {

    /**
     * Gives resultLayout slot 12 in the array built by mapBindings, so it is found by its id and
     * handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.resultLayout, 12);
    }

    // listeners
    public SaveClickListener saveClickListener;
    /**
     * Each listener is created on the first rebind that needs it and is reused after that; later
     * rebinds only swap its value field.
     */
    public ShareClickListener shareClickListener;
    public RefreshClickListener refreshClickListener;

    // Inverse binding: writes the edited company name back into the view model
    public InverseBindingListener companyNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String companyNameText = TextViewBindingAdapter.getTextString(EbitdaModelBinding.this.companyNameInput);
            EvEbitdaViewModel summary = EbitdaModelBinding.this.mSummary;
            if (summary != null) {
                ObservableField<String> companyName = summary.ebitdaResult;
                if (companyName != null) {
                    // Setting ebitdaResult notifies local field 0, which marks bit 0x1 and pushes
                    // the same text back into the input. TextViewBindingAdapter.setText skips text
                    // that is unchanged, so this does not loop.
                    companyName.set(companyNameText);
                }
            }
        }
    };

    // state variables
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomEditText companyNameInput;
    @NonNull
    public final CustomImageView refreshImage;
    @NonNull
    public final CustomTextView ebitdaCagr;
    @NonNull
    public final CustomTextView expectedEbitda;
    @NonNull
    public final CustomTextView forecastedEv;
    @NonNull
    public final CustomTextView sharesOutstanding;
    @NonNull
    public final CustomTextView targetPrice;
    @NonNull
    public final CustomTextView entryPrice;

    /**
     * mapBindings collects 13 views into the array, and the private constructor reads them by
     * fixed index.
     */
    public EbitdaModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private EbitdaModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 7 is the number of observable slots. It matches local field ids 0 to 6, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[12]
            , (CardView) bindings[9]
            , (CustomButton) bindings[11]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // mapBindings located each view by its tag. Clearing the tag once the reference is held
        // leaves the tag free for other uses.
        this.rootLayout.setTag(null);
        this.companyNameInput = (CustomEditText) bindings[10];
        this.companyNameInput.setTag(null);
        this.refreshImage = (CustomImageView) bindings[2];
        this.refreshImage.setTag(null);
        this.ebitdaCagr = (CustomTextView) bindings[3];
        this.ebitdaCagr.setTag(null);
        this.expectedEbitda = (CustomTextView) bindings[4];
        this.expectedEbitda.setTag(null);
        this.forecastedEv = (CustomTextView) bindings[5];
        this.forecastedEv.setTag(null);
        this.sharesOutstanding = (CustomTextView) bindings[6];
        this.sharesOutstanding.setTag(null);
        this.targetPrice = (CustomTextView) bindings[7];
        this.targetPrice.setTag(null);
        this.entryPrice = (CustomTextView) bindings[8];
        this.entryPrice.setTag(null);
        // The card, action button and toolbar are fields of the superclass, filled from indices 9,
        // 11 and 1 above.
        this.cardView.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets only bit 0x200, and every mask in executeBindings includes it, so the first pass
        // binds every view and attaches the one-time watcher and toolbar background.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while binding runs
        // then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EvEbitdaCalSetup item = this.mItem;
        EvEbitdaViewModel summary = this.mSummary;
        // 0x280 is the item bit plus the full-invalidation bit. For example, after setSummary
        // alone the flags are 0x100, so itemDirty is 0 and the refresh and card listeners are left
        // as they are.
        long itemDirty = 0x280L & dirtyFlags;
        SaveClickListener saveListener;
        RefreshClickListener refreshListener;
        // If the item is dirty but null, both listeners stay null, and the later
        // setOnClickListener calls remove click handling from the refresh image and the card.
        if (itemDirty != 0L && item != null) {
            saveListener = saveClickListener;
            if (saveListener == null) {
                saveListener = new SaveClickListener();
                saveClickListener = saveListener;
            }
            saveListener.value = item;
            refreshListener = refreshClickListener;
            if (refreshListener == null) {
                refreshListener = new RefreshClickListener();
                refreshClickListener = refreshListener;
            }
            refreshListener.value = item;
        } else {
            saveListener = null;
            refreshListener = null;
        }
        String companyNameText;
        String ebitdaCagrText;
        String entryPriceText;
        String expectedEbitdaText;
        String forecastedEvText;
        String targetPriceText;
        String sharesOutstandingText;
        ShareClickListener shareListener;
        // 0x37f covers the seven field bits, the summary bit and the full-invalidation bit, but
        // not the item bit. A pass caused only by setItem therefore skips every text read.
        if ((0x37fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<String> summaryCompanyName;
                if (summary != null) {
                    summaryCompanyName = summary.ebitdaResult;
                } else {
                    summaryCompanyName = null;
                }
                // Moves observation in slot 0 to the current field. Passing null, when there is no
                // summary, drops the old registration so a detached view model no longer triggers
                // rebinds.
                updateRegistration(0, summaryCompanyName);
                if (summaryCompanyName != null) {
                    companyNameText = summaryCompanyName.get();
                } else {
                    companyNameText = null;
                }
            } else {
                companyNameText = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<String> summaryEbitdaCagr;
                if (summary != null) {
                    summaryEbitdaCagr = summary.ebitdaCagr;
                } else {
                    summaryEbitdaCagr = null;
                }
                updateRegistration(1, summaryEbitdaCagr);
                // The CAGR value is combined with a percent sign through StringUtils.concatTwo
                // before display.
                ebitdaCagrText = StringUtils.concatTwo(summaryEbitdaCagr != null ? summaryEbitdaCagr.get() : null, "%");
            } else {
                ebitdaCagrText = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField<String> summaryEntryPrice;
                if (summary != null) {
                    summaryEntryPrice = summary.entryPrice;
                } else {
                    summaryEntryPrice = null;
                }
                updateRegistration(2, summaryEntryPrice);
                if (summaryEntryPrice != null) {
                    entryPriceText = summaryEntryPrice.get();
                } else {
                    entryPriceText = null;
                }
            } else {
                entryPriceText = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<String> summaryExpectedEbitda;
                if (summary != null) {
                    summaryExpectedEbitda = summary.expectedEbitda;
                } else {
                    summaryExpectedEbitda = null;
                }
                updateRegistration(3, summaryExpectedEbitda);
                if (summaryExpectedEbitda != null) {
                    expectedEbitdaText = summaryExpectedEbitda.get();
                } else {
                    expectedEbitdaText = null;
                }
            } else {
                expectedEbitdaText = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<String> summaryForecastedEv;
                if (summary != null) {
                    summaryForecastedEv = summary.forecastedEv;
                } else {
                    summaryForecastedEv = null;
                }
                updateRegistration(4, summaryForecastedEv);
                if (summaryForecastedEv != null) {
                    forecastedEvText = summaryForecastedEv.get();
                } else {
                    forecastedEvText = null;
                }
            } else {
                forecastedEvText = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> summaryTargetPrice;
                if (summary != null) {
                    summaryTargetPrice = summary.targetPrice;
                } else {
                    summaryTargetPrice = null;
                }
                updateRegistration(5, summaryTargetPrice);
                if (summaryTargetPrice != null) {
                    targetPriceText = summaryTargetPrice.get();
                } else {
                    targetPriceText = null;
                }
            } else {
                targetPriceText = null;
            }
            // The share listener depends only on the summary. When the summary is null its
            // listener stays null and the action button loses its handler below.
            if ((dirtyFlags & 0x300L) != 0L && summary != null) {
                shareListener = shareClickListener;
                if (shareListener == null) {
                    shareListener = new ShareClickListener();
                    shareClickListener = shareListener;
                }
                shareListener.value = summary;
            } else {
                shareListener = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<String> summarySharesOutstanding;
                if (summary != null) {
                    // The sharesOutstanding view takes its text from summary.evInput, observed in
                    // slot 6 with bit 0x40.
                    summarySharesOutstanding = summary.evInput;
                } else {
                    summarySharesOutstanding = null;
                }
                updateRegistration(6, summarySharesOutstanding);
                if (summarySharesOutstanding != null) {
                    sharesOutstandingText = summarySharesOutstanding.get();
                } else {
                    sharesOutstandingText = null;
                }
            } else {
                sharesOutstandingText = null;
            }
        } else {
            ebitdaCagrText = null;
            targetPriceText = null;
            shareListener = null;
            sharesOutstandingText = null;
            entryPriceText = null;
            companyNameText = null;
            expectedEbitdaText = null;
            forecastedEvText = null;
        }
        // 0x200 is set only by invalidateAll. The parsed toolbar colour is used only under that
        // same bit, so the 0 fallback is never applied.
        long initialDirty = 0x200L & dirtyFlags;
        int toolbarBackgroundColor = initialDirty != 0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // Each setText is guarded by the same mask that computed its value. The null placeholders
        // assigned for clean fields are therefore never written to a view. For example, a change
        // to ebitdaCagr alone gives flags 0x2, so only the 0x302 branch reads and sets text.
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.companyNameInput, companyNameText);
        }
        if (initialDirty != 0L) {
            // The watcher carrying the inverse listener is attached only on a full invalidation,
            // so it is not stacked again on every field change.
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, null, null, null, companyNameTextAttrChanged);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if (itemDirty != 0L) {
            this.refreshImage.setOnClickListener(refreshListener);
            this.cardView.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.ebitdaCagr, ebitdaCagrText);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.expectedEbitda, expectedEbitdaText);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.forecastedEv, forecastedEvText);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.sharesOutstanding, sharesOutstandingText);
        }
        if ((0x320L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.targetPrice, targetPriceText);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.entryPrice, entryPriceText);
        }
        // This runs for a summary change or a full rebind, and installs either the reused share
        // listener or null.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.actionButton.setOnClickListener(shareListener);
        }
    }

    /**
     * Called through the observer registered by updateRegistration. Each slot from 0 to 6 maps to
     * bit 1 shifted left by the slot. The return value says whether the change should trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                // ObservableField.set notifies with field id 0, meaning the whole value. Any other
                // id from that field is ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x100, which re-reads all seven fields and re-registers their observers on the new
     * model. It notifies variable id 2, the same id setVariable maps to the summary.
     */
    @Override
    public void setSummary(@Nullable EvEbitdaViewModel summary) {
        this.mSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Marks bit 0x80, which rebinds only the refresh and card listeners. Variable id 3 matches the
     * item branch in setVariable.
     */
    @Override
    public void setItem(@Nullable EvEbitdaCalSetup item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Any set bit, including a bit left by a change during the last pass, means a rebind is still
     * owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns instead of ORing, which is enough because 0x200 alone satisfies every mask checked
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Id 3 is routed to setItem and id 2 to setSummary. Any other id returns false without
     * touching the binding, and the casts assume the caller passes the matching type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setItem((EvEbitdaCalSetup) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setSummary((EvEbitdaViewModel) variable);
        }
        return true;
    }

    /**
     * Bound to the refresh image. The item is not null-checked here because executeBindings
     * installs this listener only while its item is non-null.
     */
    public static class RefreshClickListener implements View.OnClickListener {
        public EvEbitdaCalSetup value;

        @Override
        public void onClick(View view) {
            EvEbitdaCalSetup item = this.value;
            // Requests storage permission with request code 1 on the item's activity, which must
            // be a BaseActivity for the cast to succeed. The callback is an
            // EvEbitdaSharePermission wrapping the item.
            AppUtils.requestStoragePermission((BaseActivity) item.activity, 1, new EvEbitdaSharePermission(item));
        }
    }

    /**
     * Bound to the action button. It builds a plain-text summary from the view model's current
     * field values and hands it to ShareUtils.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public EvEbitdaViewModel value;

        @Override
        public void onClick(View view) {
            EvEbitdaViewModel summary = this.value;
            // An empty or null ebitdaResult means the name field is blank. In that case nothing is
            // shared and a long toast asks for the name instead.
            if (!TextUtils.isEmpty(summary.ebitdaResult.get())) {
                AppUtils.hideKeyboard(summary.context, view);
                // Order of the shared text: ebitdaResult, the result title, then labelled values
                // for CAGR (with "%"), expected EBITDA, forecasted EV, evInput, target price and
                // entry price. Each is separated by newlines, with ": " after each label, and the
                // entry price ends the text with no trailing newline.
                StringBuilder builder = StringUtils.newBuilderPair(summary.ebitdaResult.get(), "\n");
                StringUtils.appendContextResourceText(summary.context, R.string.ev_ebitda_model_result, builder, "\n");
                StringUtils.appendContextResourceText(summary.context, R.string.ebitda_carg, builder, ": ");
                builder.append(summary.ebitdaCagr.get());
                builder.append("%\n");
                StringUtils.appendContextResourceText(summary.context, R.string.expected_ebitda, builder, ": ");
                builder.append(summary.expectedEbitda.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(summary.context, R.string.forecasted_ev, builder, ": ");
                builder.append(summary.forecastedEv.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(summary.context, R.string.share_outstanding, builder, ": ");
                builder.append(summary.evInput.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(summary.context, R.string.target_price, builder, ": ");
                builder.append(summary.targetPrice.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(summary.context, R.string.entry_price, builder, ": ");
                String shareText = builder.append(summary.entryPrice.get()).toString();
                ShareUtils.shareText(summary.context, shareText);
            } else {
                AppUtils.showToast(summary.context, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Bound to the card view. It mirrors the refresh listener but passes an EvEbitdaPdfPermission
     * wrapping the item, with the same request code 1.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public EvEbitdaCalSetup value;

        @Override
        public void onClick(View view) {
            EvEbitdaCalSetup item = this.value;
            AppUtils.requestStoragePermission((BaseActivity) item.activity, 1, new EvEbitdaPdfPermission(item));
        }
    }
}
