/*
 * Binds a PEG-ratio calculator screen to a PegCalcState holding the values and a PegScreen holding
 * the activity. Six observables from the state fill five text views, show or hide the result card,
 * and fill the company-name edit text, and inputWatcher writes edits back into note. The chart
 * image and header card request storage permission through handlers built on the PegScreen, and
 * the bottom button shares a text summary built from the state. Setters and field callbacks set
 * bits in dirtyFlags and request a rebind, and executeBindings takes and clears those bits and
 * updates only the views they cover. Bits 0x1 to 0x20 are one per observable, 0x40 is the
 * PegScreen, 0x80 is the PegCalcState, and 0x100 is a full rebind.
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
import androidx.databinding.ObservableBoolean;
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
import app.ShareUtils;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import c.g.a.n.peg.PegCalcState;
import c.g.a.n.peg.PegPermissionHandler;
import c.g.a.n.peg.PegScreen;
import c.g.a.n.peg.PegShareHandler;

public class PegRatioBinding extends AccountActionsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // resultLayout is found by its id and stored in slot 13 of the 14-slot bindings array.
        viewIdMap.put(R.id.resultLayout, 13);
    }
    /**
     * The listeners are created lazily on the first bind with a non-null input. After that they
     * are reused, and only their value field changes.
     */
    public CalculateClickListener calculateListener;
    public PegShareClickListener shareListener;
    public PegDetailClickListener detailListener;
    // writes the edited company name back into the state
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PegRatioBinding.this.companyNameEditText);
            PegCalcState addressInfo = PegRatioBinding.this.addressInfo;
            if (addressInfo != null) {
                ObservableField<String> note = addressInfo.note;
                if (note != null) {
                    note.set(textString);
                }
            }
        }
    };
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x100. It is accessed under the
     * lock on this binding.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomEditText companyNameEditText;
    @NonNull
    public final CustomImageView chartImageView;
    @NonNull
    public final CustomTextView epsValueView;
    @NonNull
    public final CustomTextView noteView;
    @NonNull
    public final CardView resultCardView;
    @NonNull
    public final CustomTextView peRatioView;
    @NonNull
    public final CustomTextView pegNoteView;
    @NonNull
    public final CustomTextView growthRateView;
    @NonNull
    public final CustomTextView pegValueView;

    public PegRatioBinding(
            @Nullable DataBindingComponent dataBindingComponent,
            @NonNull View root) {
        // mapBindings collects 14 views, indices 0 to 13, for the private constructor to cast.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 14, null, viewIdMap));
    }

    private PegRatioBinding(@Nullable DataBindingComponent dataBindingComponent,
                            @NonNull View root,
                            Object[] bindings) {
        // The 6 matches registration slots 0 to 5 used for the state's observables. The array
        // slots go to the result layout, header card, button and toolbar held by the superclass.
        super(dataBindingComponent, root,
                6,
                (LinearLayout) bindings[13],
                (CardView) bindings[10],
                (CustomButton) bindings[12],
                (Toolbar) bindings[1]);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The edit text sits in slot 11 and the chart image in slot 2. Each index must match the
        // order mapBindings used for this layout.
        this.companyNameEditText = (CustomEditText) bindings[11];
        this.companyNameEditText.setTag(null);

        this.chartImageView = (CustomImageView) bindings[2];
        this.chartImageView.setTag(null);

        this.epsValueView = (CustomTextView) bindings[3];
        this.epsValueView.setTag(null);

        this.noteView = (CustomTextView) bindings[4];
        this.noteView.setTag(null);

        this.resultCardView = (CardView) bindings[5];
        this.resultCardView.setTag(null);

        this.peRatioView = (CustomTextView) bindings[6];
        this.peRatioView.setTag(null);

        this.pegNoteView = (CustomTextView) bindings[7];
        this.pegNoteView.setTag(null);

        this.growthRateView = (CustomTextView) bindings[8];
        this.growthRateView.setTag(null);

        this.pegValueView = (CustomTextView) bindings[9];
        this.pegValueView.setTag(null);
        this.headerCard.setTag(null);
        this.logoutButton.setTag(null);
        this.toolbar.setTag(null);
        // invalidateAll runs last, so the first pass sees 0x100 only after every view field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock lets changes that arrive mid-pass schedule
        // a further pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PegScreen profileInfo = this.profileInfo;
        PegCalcState addressInfo = this.addressInfo;
        CalculateClickListener modelPegShareHandlerProfileInfo = null;
        PegDetailClickListener modelPegPermissionHandlerProfileInfo = null;
        // 0x140 is the PegScreen bit plus the full-rebind bit. With a null PegScreen both
        // listeners stay null, and the chart and header lose their click handlers.
        if ((dirtyFlags & 0x140L) != 0 && profileInfo != null) {
            modelPegShareHandlerProfileInfo = calculateListener;
            if (modelPegShareHandlerProfileInfo == null) {
                modelPegShareHandlerProfileInfo = new CalculateClickListener();
                calculateListener = modelPegShareHandlerProfileInfo;
            }
            modelPegShareHandlerProfileInfo.value = profileInfo;
            modelPegPermissionHandlerProfileInfo = detailListener;
            if (modelPegPermissionHandlerProfileInfo == null) {
                modelPegPermissionHandlerProfileInfo = new PegDetailClickListener();
                detailListener = modelPegPermissionHandlerProfileInfo;
            }
            modelPegPermissionHandlerProfileInfo.value = profileInfo;
        }
        String percentageSymbolAvgEps = null;
        String note = null;
        String pegRatio = null;
        String pegValue = null;
        PegShareClickListener shareModel = null;
        int hasEpsViewResultCardViewAndroidVISIBLEAndroidGONE = 0;
        String estEps = null;

        // 0x1bf is every bit up to 0x100 except 0x40, so replacing only the PegScreen reads no
        // state fields.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x181 is the averageEps bit plus the state-replaced and full-rebind bits. Other
            // field tests follow the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> avgEps = addressInfo != null ? addressInfo.averageEps : null;
                updateRegistration(0, avgEps);
                // read addressInfo.averageEps + "%"
                percentageSymbolAvgEps = StringUtils.concatTwo(avgEps != null ? avgEps.get() : null, "%");
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> noteField = addressInfo != null ? addressInfo.note : null;
                updateRegistration(1, noteField);
                if (noteField != null) {
                    note = noteField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // assumedGrowth is read into pegRatio and shown in peRatioView. The state's
                // pegRatio field is read into pegValue and shown in pegValueView.
                ObservableField<String> pegRatioField = addressInfo != null ? addressInfo.assumedGrowth : null;
                updateRegistration(2, pegRatioField);
                if (pegRatioField != null) {
                    pegRatio = pegRatioField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> pegValueField = addressInfo != null ? addressInfo.pegRatio : null;
                updateRegistration(3, pegValueField);
                if (pegValueField != null) {
                    pegValue = pegValueField.get();
                }
            }
            // 0x180 means the state was replaced or a full rebind is pending. The share listener
            // then gets the current state, or stays null if the state is null.
            if ((dirtyFlags & 0x180L) != 0 && addressInfo != null) {
                shareModel = shareListener;
                if (shareModel == null) {
                    shareModel = new PegShareClickListener();
                    shareListener = shareModel;
                }
                shareModel.value = addressInfo;
            }
            long hasEpsFlags = dirtyFlags & 0x190L;
            if (hasEpsFlags != 0) {
                // A null state or a null hasEps reads as false, which hides the result card.
                ObservableBoolean hasEps = addressInfo != null ? addressInfo.hasEps : null;
                updateRegistration(4, hasEps);
                boolean hasEpsAddressInfo = hasEps != null ? hasEps.get() : false;
                if (hasEpsFlags != 0) {
                    dirtyFlags |= hasEpsAddressInfo ? 0x400L : 0x200L;
                }
                // read hasEpsAddressInfo ? View.VISIBLE : View.GONE
                hasEpsViewResultCardViewAndroidVISIBLEAndroidGONE = hasEpsAddressInfo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> estimatedEps = addressInfo != null ? addressInfo.estimatedEps : null;
                updateRegistration(5, estimatedEps);
                if (estimatedEps != null) {
                    estEps = estimatedEps.get();
                }
            }
        }
        // The toolbar colour is parsed only when the full-rebind bit is set. Otherwise it is 0 and
        // is not used.
        long initialFlags = dirtyFlags & 0x100L;
        int statusBarColor = initialFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameEditText, note);
        }
        // Both note views get the same fixed prefix followed by a string resource. They depend on
        // no variable, so they are written only on a full rebind, together with the text watcher
        // and toolbar background.
        if (initialFlags != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyNameEditText, null, null, null, inputWatcher);
            TextViewBindingAdapter.setText(this.noteView,
                    StringUtils.newBuilderFrom("Note : This Average EPS use in ")
                            .append(this.noteView.getResources().getString(R.string.benjamin_graham_intrinsic_value)).toString());
            TextViewBindingAdapter.setText(this.pegNoteView,
                    StringUtils.newBuilderFrom("Note : This Average EPS use in ")
                            .append(this.pegNoteView.getResources().getString(R.string.benjamin_graham_intrinsic_value)).toString());
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(statusBarColor));
        }
        // The chart image leads to PegPermissionHandler and the header card to PegShareHandler.
        // Both receive the same PegScreen.
        if ((dirtyFlags & 0x140L) != 0) {
            this.chartImageView.setOnClickListener(modelPegPermissionHandlerProfileInfo);
            this.headerCard.setOnClickListener(modelPegShareHandlerProfileInfo);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.epsValueView, percentageSymbolAvgEps);
        }
        // The result card is shown only while hasEps is true. A false or missing value uses GONE,
        // so the card takes no layout space.
        if ((dirtyFlags & 0x190L) != 0) {
            this.resultCardView.setVisibility(hasEpsViewResultCardViewAndroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.peRatioView, pegRatio);
        }
        // growthRateView shows estimatedEps, and epsValueView shows averageEps with a percent sign
        // appended.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.growthRateView, estEps);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.pegValueView, pegValue);
        }
        // The bottom button shares the results. Its handler is replaced only when the state
        // changes or a full rebind runs.
        if ((dirtyFlags & 0x180L) != 0) {
            this.logoutButton.setOnClickListener(shareModel);
        }
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces any pending field bits with 0x100, which rereads every field on
        // the next pass.
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending, including the initial -1.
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
        if (3 == variableId) {
            setProfileInfo((PegScreen) variable);
        } else if (2 == variableId) {
            setAddressInfo((PegCalcState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddressInfo(@Nullable PegCalcState addressInfo) {
        // Setting 0x80 makes the next pass re-register all six observables against the new state,
        // or drop them when it is null.
        this.addressInfo = addressInfo;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProfileInfo(@Nullable PegScreen profileInfo) {
        // Setting 0x40 makes the next pass rebuild the chart and header click listeners.
        this.profileInfo = profileInfo;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAddressInfoAvgEps((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeAddressInfoNote((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeAddressInfoPegRatio((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeAddressInfoPegValue((ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeAddressInfoHasEps((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeAddressInfoEstimatedEps((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAddressInfoAvgEps(ObservableField addressInfoAvgEps, int fieldId) {
        // Only fieldId 0 marks averageEps dirty. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressInfoNote(ObservableField addressInfoNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressInfoPegRatio(ObservableField addressInfoPegRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressInfoPegValue(ObservableField addressInfoPegValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressInfoHasEps(ObservableBoolean addressInfoHasEps, int fieldId) {
        // A hasEps change sets 0x10, which on the next pass rereads the flag and updates the
        // result card's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressInfoEstimatedEps(ObservableField addressInfoEstimatedEps, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Requests storage permission with request code 1 and a PegPermissionHandler over the screen.
     * The screen's activity must be a BaseActivity for the cast to succeed.
     */
    public static class PegDetailClickListener implements View.OnClickListener {
        public PegScreen value;

        @Override
        public void onClick(View view) {
            PegScreen screen = this.value;
            AppUtils.requestStoragePermission((BaseActivity) screen.activity, 1, new PegPermissionHandler(screen));
        }
    }

    /**
     * Shares the PEG result as text, or shows a toast when note is null or empty. value must be
     * set before a click, because it is read without a null check.
     */
    public static class PegShareClickListener implements View.OnClickListener {
        public PegCalcState value;

        @Override
        public void onClick(View view) {
            PegCalcState state = this.value;
            if (!TextUtils.isEmpty(state.note.get())) {
                AppUtils.hideKeyboard(state.context, view);
                // The text starts with note, then the result heading, then a labelled
                // estimated-EPS line and a labelled PEG-ratio line, with labels from string
                // resources.
                StringBuilder builder = StringUtils.newBuilderPair(state.note.get(), "\n");
                StringUtils.appendContextResourceText(state.context, R.string.peg_ratio_result, builder, "\n");
                StringUtils.appendContextResourceText(state.context, R.string.estimated_eps, builder, ": ");
                builder.append(state.estimatedEps.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(state.context, R.string.peg_ratio, builder, ": ");
                String text = builder.append(state.pegRatio.get()).toString();
                ShareUtils.shareText(state.context, text);
            } else {
                AppUtils.showToast(state.context, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Works like the detail listener but passes a PegShareHandler, so the header card leads to
     * that handler after the permission request.
     */
    public static class CalculateClickListener implements View.OnClickListener {
        public PegScreen value;

        @Override
        public void onClick(View view) {
            PegScreen screen = this.value;
            AppUtils.requestStoragePermission((BaseActivity) screen.activity, 1, new PegShareHandler(screen));
        }
    }
}
