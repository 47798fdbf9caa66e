/*
 * Binds a DCF result screen's views to two observable models: a detail model whose string fields
 * feed the price views, the company-name input and the two value views, and a summary model whose
 * string fields feed the four stat views. Model changes set bits in a shared dirtyFlags mask, each
 * under a lock on this object. executeBindings then takes a snapshot of the mask, clears it,
 * re-reads only the flagged fields and pushes them to their views. Text typed into the
 * company-name input flows back into the detail model through an inverse listener. Three click
 * listeners are created once, reused, and run the help, save and share actions against the current
 * detail model.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.dcf.ui.DcfResultHolder;
import app.dcf.ui.DcfResultState;
import app.dcf.ui.ImagePermissionHandler;
import app.dcf.ui.PdfPermissionHandler;
import app.valuation.StatusBarHelper;
import app.ShareUtils;
import app.ui.util.StringUtils;

/**
 * The card, actionButton and toolbar views and the detailModel and summaryModel fields are used
 * here without being declared in this class, so they are inherited from CardFormBinding.
 */
public class DcfResultBinding2 extends CardFormBinding {
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Maps a layout view id to its slot in the bindings array, so that mapBindings can place
        // the result layout at index 16 even though its tag does not carry an index.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.resultLayout, 16);
    }

    /**
     * Inverse half of the two-way binding on the company name: the text watcher installed on the
     * first binding pass calls this after each edit, and it copies the input's text into
     * detailModel.companyName.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName
            String nameValue = TextViewBindingAdapter.getTextString(companyNameInput);
            final DcfResultHolder detailModel = DcfResultBinding2.this.detailModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyName
            ObservableField<String> companyNameField = null;
            // companyNameField != null
            boolean companyNameFieldJavaLangObjectNull = false;

            // Either reference may still be null, for example before setDetailModel is called; in
            // that case the edit is dropped and nothing is written.
            viewModelJavaLangObjectNull = (detailModel) != (null);
            if (viewModelJavaLangObjectNull) {

                companyNameField = detailModel.companyName;

                companyNameFieldJavaLangObjectNull = (companyNameField) != (null);
                if (companyNameFieldJavaLangObjectNull) {

                    // Setting the field makes it notify its listeners, which reaches onFieldChange
                    // in slot 1 and marks bit 0x2, so the next pass reads the name back and writes
                    // it into the same input.
                    companyNameField.set(nameValue);
                }
            }
        }
    };
    @NonNull
    public final CustomTextView targetPriceView;
    @NonNull
    public final CustomTextView stableEntryPriceView;
    @NonNull
    public final CustomTextView averageEntryPriceView;
    /**
     * Only the views with two-way data have a listener back to the model; this is the only one,
     * through textChangeListener.
     */
    @NonNull
    public final CustomEditText companyNameInput;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final CustomImageView helpIcon;
    @NonNull
    public final CustomTextView statPrimaryView;
    @NonNull
    public final CustomTextView statSecondaryView;
    @NonNull
    public final CustomTextView statTertiaryView;
    @NonNull
    public final CustomTextView statQuaternaryView;
    @NonNull
    public final CustomTextView aValueView;
    @NonNull
    public final CustomTextView bValueView;
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    // listeners
    public ShareClickListener shareListener;
    /**
     * These listeners are created on first use in executeBindings and kept, so later passes only
     * swap the viewModel they point at rather than building new objects.
     */
    public SaveClickListener saveListener;
    public HelpClickListener helpListener;

    /**
     * Public entry point: mapBindings walks the root view and fills a 17-slot array, one slot per
     * bound or id-mapped view, which the private constructor then unpacks by index.
     */
    public DcfResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewIds));
    }

    private DcfResultBinding2
            (
                    DataBindingComponent bindingComponent,
                    View root,
                    Object[] bindings
            ) {
        // The 10 passed up matches the ten observable slots (0 to 9) that onFieldChange and
        // updateRegistration use in this class.
        super
                (
                        bindingComponent,
                        root,
                        10,
                        (LinearLayout) bindings[16],
                        (CardView) bindings[13],
                        (CustomButton) bindings[15],
                        (Toolbar) bindings[1]
                );

        // Each bound view has its layout tag cleared once mapBindings has used it to find the
        // view, so that later lookups do not match the same tag again.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.targetPriceView = (CustomTextView) bindings[10];
        this.targetPriceView.setTag(null);
        this.stableEntryPriceView = (CustomTextView) bindings[11];
        this.stableEntryPriceView.setTag(null);
        this.averageEntryPriceView = (CustomTextView) bindings[12];
        this.averageEntryPriceView.setTag(null);
        this.companyNameInput = (CustomEditText) bindings[14];
        this.companyNameInput.setTag(null);
        this.titleView = (CustomTextView) bindings[2];
        this.titleView.setTag(null);
        this.helpIcon = (CustomImageView) bindings[3];
        this.helpIcon.setTag(null);
        this.statPrimaryView = (CustomTextView) bindings[4];
        this.statPrimaryView.setTag(null);
        this.statSecondaryView = (CustomTextView) bindings[5];
        this.statSecondaryView.setTag(null);
        this.statTertiaryView = (CustomTextView) bindings[6];
        this.statTertiaryView.setTag(null);
        this.statQuaternaryView = (CustomTextView) bindings[7];
        this.statQuaternaryView.setTag(null);
        this.aValueView = (CustomTextView) bindings[8];
        this.aValueView.setTag(null);
        this.bValueView = (CustomTextView) bindings[9];
        this.bValueView.setTag(null);
        this.card.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Starts with only the initial-binding bit set, so the first pass fills every view,
        // installs the text watcher and colours the toolbar. This overwrites the all-ones value
        // that the field initializer gives dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the initial-binding bit. Every view mask tested in executeBindings
            // includes 0x1000, so this bit alone forces each section to run.
            dirtyFlags = 4096;
        }
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The flags are read under the same lock that the
        // setters and executeBindings use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 3 and 2 are the ones that setDetailModel and setSummaryModel announce via
        // notifyPropertyChanged. Any other id is refused with false, so the caller can tell that
        // this layout has no such variable.
        if (3 == variableId) {
            setDetailModel((DcfResultHolder) variable);
        } else if (2 == variableId) {
            setSummaryModel((DcfResultState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummaryModel(@Nullable DcfResultState SummaryModel) {
        // Bit 0x800 is part of every summary mask (0x1804, 0x1840, 0x1900, 0x1a00), so replacing
        // the model re-reads all four stats and re-registers their fields against the new model.
        this.summaryModel = SummaryModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(@Nullable DcfResultHolder DetailModel) {
        this.detailModel = DetailModel;
        synchronized (this) {
            // Bit 0x400 is part of every detail mask (for example 0x1401 and 0x1480) and of
            // 0x1400, which rebinds the click listeners, so a new detail model refreshes all
            // detail views and listeners.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailModelFirstValue((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDetailModelCompanyName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSummaryModelPrimaryStat((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDetailModelSecondValue((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDetailModelAverageEntryPrice((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDetailModelStableEntryPrice((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeSummaryModelSecondaryStat((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeDetailModelTargetPrice((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeSummaryModelQuaternaryStat((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeSummaryModelTertiaryStat((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailModelFirstValue(ObservableField<String> field, int fieldId) {
        // An ObservableField reports a set() with field id 0, meaning the whole value changed. Any
        // other id is ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelCompanyName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelPrimaryStat(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelSecondValue(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelAverageEntryPrice(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelStableEntryPrice(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelSecondaryStat(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelTargetPrice(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelQuaternaryStat(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelTertiaryStat(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared inside the lock. A change that arrives during this pass
        // therefore sets a fresh bit and triggers its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DcfResultHolder viewModel = this.detailModel;
        DcfResultState summaryModel = this.summaryModel;
        String stringGetFirstValue;
        String stringGetCompanyName;
        ShareClickListener shareClickListener;
        SaveClickListener saveClickListener;
        HelpClickListener helpClickListener;
        String stringGetAverageEntryPrice;
        String stringGetStableEntryPrice;
        String stringGetTargetPrice;
        String stringGetSecondValue;
        // 0x14bb joins the initial bit, the detail-model bit and the six detail field bits. If
        // none is set, the whole detail read is skipped and its locals fall to null; their setText
        // calls are then also skipped, because those calls test the same bits.
        if ((dirtyFlags & 0x14bbL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                // read viewModel.firstValue
                ObservableField<String> detailModelFirstValue;
                if (viewModel != null) {
                    detailModelFirstValue = viewModel.firstValue;
                } else {
                    detailModelFirstValue = null;
                }
                // Re-registering on every read moves the listener in slot 0 to whatever field the
                // current model holds, or drops it when the model or field is null, so changes to
                // an old model no longer reach this binding.
                updateRegistration(0, detailModelFirstValue);
                if (detailModelFirstValue != null) {
                    stringGetFirstValue = detailModelFirstValue.get();
                } else {
                    stringGetFirstValue = null;
                }
            } else {
                stringGetFirstValue = null;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                // read viewModel.companyName
                ObservableField<String> detailModelCompanyName;
                if (viewModel != null) {
                    detailModelCompanyName = viewModel.companyName;
                } else {
                    detailModelCompanyName = null;
                }
                updateRegistration(1, detailModelCompanyName);
                if (detailModelCompanyName != null) {
                    stringGetCompanyName = detailModelCompanyName.get();
                } else {
                    stringGetCompanyName = null;
                }
            } else {
                stringGetCompanyName = null;
            }
            // Listeners are bound only when the detail model is non-null. Otherwise all three
            // become null, and the setOnClickListener calls below clear the views' click handling.
            if ((dirtyFlags & 0x1400L) != 0 && viewModel != null) {
                shareClickListener = this.shareListener;
                if (shareClickListener == null) {
                    shareClickListener = new ShareClickListener();
                    this.shareListener = shareClickListener;
                }
                // Each listener reads viewModel when it is clicked, so pointing it at the current
                // model here is enough to retarget a reused instance.
                shareClickListener.viewModel = viewModel;
                saveClickListener = this.saveListener;
                if (saveClickListener == null) {
                    saveClickListener = new SaveClickListener();
                    this.saveListener = saveClickListener;
                }
                saveClickListener.viewModel = viewModel;
                helpClickListener = this.helpListener;
                if (helpClickListener == null) {
                    helpClickListener = new HelpClickListener();
                    this.helpListener = helpClickListener;
                }
                helpClickListener.viewModel = viewModel;
            } else {
                shareClickListener = null;
                helpClickListener = null;
                saveClickListener = null;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                // read viewModel.secondValue
                ObservableField<String> detailModelSecondValue;
                if (viewModel != null) {
                    detailModelSecondValue = viewModel.secondValue;
                } else {
                    detailModelSecondValue = null;
                }
                updateRegistration(3, detailModelSecondValue);
                if (detailModelSecondValue != null) {
                    stringGetSecondValue = detailModelSecondValue.get();
                } else {
                    stringGetSecondValue = null;
                }
            } else {
                stringGetSecondValue = null;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                // read viewModel.averageEntryPrice
                ObservableField<String> detailModelAverageEntryPrice;
                if (viewModel != null) {
                    detailModelAverageEntryPrice = viewModel.averageEntryPrice;
                } else {
                    detailModelAverageEntryPrice = null;
                }
                updateRegistration(4, detailModelAverageEntryPrice);
                if (detailModelAverageEntryPrice != null) {
                    stringGetAverageEntryPrice = detailModelAverageEntryPrice.get();
                } else {
                    stringGetAverageEntryPrice = null;
                }
            } else {
                stringGetAverageEntryPrice = null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                // read viewModel.stableEntryPrice
                ObservableField<String> detailModelStableEntryPrice;
                if (viewModel != null) {
                    detailModelStableEntryPrice = viewModel.stableEntryPrice;
                } else {
                    detailModelStableEntryPrice = null;
                }
                updateRegistration(5, detailModelStableEntryPrice);
                if (detailModelStableEntryPrice != null) {
                    stringGetStableEntryPrice = detailModelStableEntryPrice.get();
                } else {
                    stringGetStableEntryPrice = null;
                }
            } else {
                stringGetStableEntryPrice = null;
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                // read viewModel.targetPrice
                ObservableField<String> detailModelTargetPrice;
                if (viewModel != null) {
                    detailModelTargetPrice = viewModel.targetPrice;
                } else {
                    detailModelTargetPrice = null;
                }
                updateRegistration(7, detailModelTargetPrice);
                if (detailModelTargetPrice != null) {
                    stringGetTargetPrice = detailModelTargetPrice.get();
                } else {
                    stringGetTargetPrice = null;
                }
            } else {
                stringGetTargetPrice = null;
            }
        } else {
            // Nothing in the detail model changed and this is not the initial pass. The nulls
            // below are never written to a view, because each setText call is guarded by its own
            // nonzero mask.
            stringGetTargetPrice = null;
            stringGetFirstValue = null;
            stringGetCompanyName = null;
            stringGetAverageEntryPrice = null;
            stringGetStableEntryPrice = null;
            stringGetSecondValue = null;
            shareClickListener = null;
            helpClickListener = null;
            saveClickListener = null;
        }
        String stringGetTertiaryStat;
        String stringGetSecondaryStat;
        String stringGetQuaternaryStat;
        String stringGetPrimaryStat;
        // 0x1b44 joins the initial bit, the summary-model bit 0x800 and the four stat bits 0x4,
        // 0x40, 0x100 and 0x200. Example: after sumPv changes, slot 9 sets 0x200, so only the
        // 0x1a00 block reads and updates statTertiaryView.
        if ((dirtyFlags & 0x1b44L) != 0) {
            if ((dirtyFlags & 0x1804L) != 0) {
                // read summaryModel.avgFcf3Year
                ObservableField<String> summaryModelPrimaryStat;
                if (summaryModel != null) {
                    summaryModelPrimaryStat = summaryModel.avgFcf3Year;
                } else {
                    summaryModelPrimaryStat = null;
                }
                updateRegistration(2, summaryModelPrimaryStat);
                if (summaryModelPrimaryStat != null) {
                    stringGetPrimaryStat = summaryModelPrimaryStat.get();
                } else {
                    stringGetPrimaryStat = null;
                }
            } else {
                stringGetPrimaryStat = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read summaryModel.fcfYear10
                ObservableField<String> summaryModelSecondaryStat;
                if (summaryModel != null) {
                    summaryModelSecondaryStat = summaryModel.fcfYear10;
                } else {
                    summaryModelSecondaryStat = null;
                }
                updateRegistration(6, summaryModelSecondaryStat);
                if (summaryModelSecondaryStat != null) {
                    stringGetSecondaryStat = summaryModelSecondaryStat.get();
                } else {
                    stringGetSecondaryStat = null;
                }
            } else {
                stringGetSecondaryStat = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read summaryModel.sharesOutstanding
                ObservableField<String> summaryModelQuaternaryStat;
                if (summaryModel != null) {
                    summaryModelQuaternaryStat = summaryModel.sharesOutstanding;
                } else {
                    summaryModelQuaternaryStat = null;
                }
                updateRegistration(8, summaryModelQuaternaryStat);
                if (summaryModelQuaternaryStat != null) {
                    stringGetQuaternaryStat = summaryModelQuaternaryStat.get();
                } else {
                    stringGetQuaternaryStat = null;
                }
            } else {
                stringGetQuaternaryStat = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read summaryModel.sumPv
                ObservableField<String> summaryModelTertiaryStat;
                if (summaryModel != null) {
                    summaryModelTertiaryStat = summaryModel.sumPv;
                } else {
                    summaryModelTertiaryStat = null;
                }
                updateRegistration(9, summaryModelTertiaryStat);
                if (summaryModelTertiaryStat != null) {
                    stringGetTertiaryStat = summaryModelTertiaryStat.get();
                } else {
                    stringGetTertiaryStat = null;
                }
            } else {
                stringGetTertiaryStat = null;
            }
        } else {
            stringGetPrimaryStat = null;
            stringGetQuaternaryStat = null;
            stringGetSecondaryStat = null;
            stringGetTertiaryStat = null;
        }
        // The toolbar colour is computed only on the initial pass; later passes leave it at 0 and
        // never apply it, so a later change to the colour source needs invalidateAll to take
        // effect.
        long initialBindingFlags = dirtyFlags & 0x1000L;
        // read AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground)
        int toolbarColor = initialBindingFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // Write phase: each view is updated only when its own bit, the model bit or the initial
        // bit is set. Example: a companyName change sets only 0x2, so only the 0x1402 test below
        // passes and only the name input is rewritten.
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.targetPriceView, stringGetTargetPrice);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.stableEntryPriceView, stringGetStableEntryPrice);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.averageEntryPriceView, stringGetAverageEntryPrice);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameInput, stringGetCompanyName);
        }
        if (initialBindingFlags != 0) {
            // The watcher is installed once, on the initial pass; installing it on every pass
            // could stack watchers. Only the after-change inverse listener is passed, the three
            // per-phase callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    textChangeListener);
            CustomTextView titleTarget = this.titleView;
            StringBuilder builder = new StringBuilder();
            // The title is set once from the given string resource, a fresh builder and the suffix
            // " DCF Result", with the title view passed as both the first and last argument.
            StringUtils.appendAndSetText(this.titleView, R.string.oblavel_pabrai, builder, " DCF Result", titleTarget);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        // All three click targets are rebound together whenever the detail model changes or on the
        // initial pass, so they always point at the same model.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.helpIcon.setOnClickListener(helpClickListener);
            this.card.setOnClickListener(saveClickListener);
            this.actionButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.statPrimaryView, stringGetPrimaryStat);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.statSecondaryView, stringGetSecondaryStat);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.statTertiaryView, stringGetTertiaryStat);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.statQuaternaryView, stringGetQuaternaryStat);
        }
        // The two value views are bound last: firstValue with bit 0x1 and secondValue with bit
        // 0x8, each with the model and initial bits added.
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.aValueView, stringGetFirstValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.bValueView, stringGetSecondValue);
        }
    }

    /**
     * Bound to the help icon. A click requests storage permission from the detail model's activity
     * with request code 1 and hands an ImagePermissionHandler built from the same model the result
     * of that request.
     */
    public static class HelpClickListener implements View.OnClickListener {
        public DcfResultHolder viewModel;

        @Override
        public void onClick(View arg0) {
            DcfResultHolder holder = this.viewModel;
            // There is no null check on holder: this listener is attached only while the detail
            // model is non-null, but holder.activity must be a BaseActivity or the cast throws.
            AppUtils.requestStoragePermission((BaseActivity) holder.activity, 1, new ImagePermissionHandler(holder));
        }
    }

    /**
     * Bound to the card. It follows the same permission flow as the help listener, with request
     * code 1 again, but passes a PdfPermissionHandler for the model instead.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public DcfResultHolder viewModel;

        @Override
        public void onClick(View arg0) {
            DcfResultHolder holder = this.viewModel;
            AppUtils.requestStoragePermission((BaseActivity) holder.activity, 1, new PdfPermissionHandler(holder));
        }
    }

    /**
     * Bound to the action button: it builds a plain-text summary of the current prices and shares
     * it, but only when a company name has been entered.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public DcfResultHolder viewModel;

        @Override
        public void onClick(View view) {
            DcfResultHolder holder = this.viewModel;
            // TextUtils.isEmpty treats both null and "" as empty, so a model whose name was never
            // set also leads to the toast rather than the share.
            if(!TextUtils.isEmpty(holder.companyName.get())){
                AppUtils.hideKeyboard(holder.activity, view);
                // The text starts with the company name and a newline, then a labelled block for
                // each price, with each block ending in a dashed separator line.
                StringBuilder builder = StringUtils.newBuilderPair(holder.companyName.get(), "\n");
                StringUtils.appendContextResourceText(holder.activity, R.string.oblavel_pabrai, builder, " DCF Result\n------------\n");
                StringUtils.appendContextResourceText(holder.activity, R.string.target_price, builder, ": ");
                builder.append(holder.targetPrice.get());
                builder.append("\n------------\n");
                StringUtils.appendContextResourceText(holder.activity, R.string.entry_price, builder, ": ");
                builder.append(holder.stableEntryPrice.get());
                builder.append("\nFor a very stable company 2.5/3 times of Target Price\n------------\n");
                StringUtils.appendContextResourceText(holder.activity, R.string.entry_price, builder, ": ");
                // The average entry price is the third block and closes the message; the combined
                // string returned here is what is shared.
                String holder2 = StringUtils.appendTwoStrings(builder, holder.averageEntryPrice.get(),
                        "\nFor a average company 2/3 times of Target Price\n------------");
                // The finished string is shared through the detail model's activity.
                ShareUtils.shareText(holder.activity, holder2);
            }else{
                // Without a company name nothing is shared; a long toast asks the user to enter
                // one.
                AppUtils.showToast(holder.activity, "Please enter company name", Toast.LENGTH_LONG);
            }

        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
