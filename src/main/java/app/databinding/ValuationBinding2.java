/*
 * Binds a Graham intrinsic-value calculator screen to a GrahamInputModel that holds six text
 * inputs, five error messages, a result string and a valid flag, and wires click handlers that use
 * a GrahamScreenState. executeBindings copies model values into the views, and bits in dirtyFlags
 * decide which views a pass touches. The six inverse listeners copy edits back into the model,
 * whose change notifications set a bit and request another pass. The calculate handler either
 * posts error messages or stores the formatted result and sets valid, which then shows the result
 * views. The share handler turns the inputs and result into shareable text, and the action handler
 * asks for storage permission.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ShareUtils;
import app.ads.AppUtils;
import app.calculator.benjamin.GrahamInputModel;
import app.calculator.benjamin.GrahamScreenState;
import app.calculator.benjamin.StoragePermissionCallback;
import app.data.BaseActivity;
import app.pdf.NumberParser;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

public class ValuationBinding2 extends CardFormBinding3 {

    /**
     * Maps layout view IDs that carry no binding tag to slots in the array built by mapBindings;
     * only growthRateEpsNote is added, into slot 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Click handlers are created lazily in executeBindings and then reused, with only their
     * controller or viewModel reassigned on later passes.
     */
    public ActionClickListener actionListener;
    public CalculateClickListener calculateListener;
    public ShareClickListener shareListener;

    // Two-way bindings: copy the edited text back into the input model
    public InverseBindingListener bondYieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ValuationBinding2.this.bondYieldInput);
            GrahamInputModel model = ValuationBinding2.this.mSecondaryForm;
            if (model != null) {
                ObservableField<String> field = model.bondYield;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ValuationBinding2.this.companyNameInput);
            GrahamInputModel model = ValuationBinding2.this.mSecondaryForm;
            if (model != null) {
                ObservableField<String> field = model.companyName;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener epsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ValuationBinding2.this.epsInput);
            GrahamInputModel model = ValuationBinding2.this.mSecondaryForm;
            if (model != null) {
                ObservableField<String> field = model.epsTtm;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener peRatioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ValuationBinding2.this.peRatioInput);
            GrahamInputModel model = ValuationBinding2.this.mSecondaryForm;
            if (model != null) {
                ObservableField<String> field = model.peRatio;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener growthRateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ValuationBinding2.this.growthRateInput);
            GrahamInputModel model = ValuationBinding2.this.mSecondaryForm;
            if (model != null) {
                ObservableField<String> field = model.epsGrowthRate;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener rrRateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ValuationBinding2.this.rrRateInput);
            GrahamInputModel model = ValuationBinding2.this.mSecondaryForm;
            if (model != null) {
                ObservableField<String> field = model.riskFreeRate;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 to 0x1000 are local field ids 0 to 12 from onFieldChange, 0x2000
     * marks a new primary form, 0x4000 a new secondary form and 0x8000 a full bind. The start
     * value -1 has every bit set, and the constructor's invalidateAll replaces it with 0x8000.
     * Every mask tested in executeBindings contains 0x8000, so a full bind refreshes every view.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * The six edit texts are owned here, while their TextInputLayouts, buttons, toolbar and
     * message text are passed to CardFormBinding3 and reached through inherited fields.
     */
    @NonNull
    public final CustomEditText bondYieldInput;
    @NonNull
    public final CardView resultCard;
    @NonNull
    public final CustomEditText companyNameInput;
    @NonNull
    public final CustomEditText epsInput;
    @NonNull
    public final CustomEditText peRatioInput;
    @NonNull
    public final CustomEditText growthRateInput;
    @NonNull
    public final CustomEditText rrRateInput;

    static {
        // Slot 18 is the growth-rate note, which super receives as its CustomTextView argument.
        sViewsWithIds.put(R.id.growthRateEpsNote, 18);
    }

    /**
     * Builds the 19-slot view array from the inflated root, filling tagged views by their tag
     * index and sViewsWithIds views by ID, and then delegates to the private constructor.
     */
    public ValuationBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    /**
     * Hands slots 1, 2, 4, 6, 8, 10, 12, 13, 14, 17 and 18 to super, with 13 as the number of
     * observed model fields, and keeps slots 0, 3, 5, 7, 9, 11, 15 and 16 itself. Each bound
     * view's tag is cleared once it has been claimed. The closing invalidateAll schedules the
     * first full bind, so no view shows model data before that pass runs.
     */
    private ValuationBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 13, (CustomButton) bindings[12], (TextInputLayout) bindings[2], (CustomTextView) bindings[18],
                (TextInputLayout) bindings[6], (CardView) bindings[14], (TextInputLayout) bindings[4], (TextInputLayout) bindings[8],
                (CustomButton) bindings[17], (CustomTextView) bindings[13], (Toolbar) bindings[1], (TextInputLayout) bindings[10]);
        this.submitButton.setTag((Object) null);
        this.epsInputLayout.setTag((Object) null);
        this.growthRateInputLayout.setTag((Object) null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.bondYieldInput = (CustomEditText) bindings[11];
        this.bondYieldInput.setTag((Object) null);
        this.resultCard = (CardView) bindings[15];
        this.resultCard.setTag((Object) null);
        this.companyNameInput = (CustomEditText) bindings[16];
        this.companyNameInput.setTag((Object) null);
        this.epsInput = (CustomEditText) bindings[3];
        this.epsInput.setTag((Object) null);
        this.peRatioInput = (CustomEditText) bindings[5];
        this.peRatioInput.setTag((Object) null);
        this.growthRateInput = (CustomEditText) bindings[7];
        this.growthRateInput.setTag((Object) null);
        this.rrRateInput = (CustomEditText) bindings[9];
        this.rrRateInput.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.peRatioInputLayout.setTag((Object) null);
        this.rrRateInputLayout.setTag((Object) null);
        this.shareButton.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.bondYieldInputLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8000 and drops any other pending bits, which is enough because
     * 0x8000 is part of every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768L;
        }
        this.requestRebind();
    }

    /**
     * Any set bit, whether from a field change, a setter or invalidateAll, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Maps each observed model field to one dirty bit, 1 shifted left by localFieldId: 0
     * peRatioError, 1 bondYieldError, 2 valid, 3 epsTtm, 4 peRatio, 5 epsTtmError, 6
     * epsGrowthRate, 7 bondYield, 8 companyName, 9 epsGrowthRateError, 10 intrinsicValue, 11
     * riskFreeRateError and 12 riskFreeRate. These ids match the updateRegistration calls in
     * executeBindings. For example, a set on bondYield arrives as id 7 and adds 0x80, which
     * matches only mask 0xC080, so only the bond yield input is refreshed. A true return tells the
     * base class to schedule a rebind, and any other fieldId returns false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        final boolean b = false;
        ObservableField<String> observableField;
        ObservableBoolean observableBoolean;
        switch (localFieldId) {
            case 0: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                // The valid flag is the only ObservableBoolean among the observed fields.
                observableBoolean = (ObservableBoolean) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 3: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            }
            case 10: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            }
            case 11: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            }
            case 12: {
                observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;
            }
        }
        return b;
    }

    /**
     * Id 3 takes the GrahamScreenState and id 2 the GrahamInputModel. Any other id returns false
     * without changing state, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (3 == n) {
            this.setPrimaryForm((GrahamScreenState) o);
        } else {
            if (2 != n) {
                return false;
            }
            this.setSecondaryForm((GrahamInputModel) o);
        }
        return true;
    }

    /**
     * Bit 0x4000 is in every model mask, so a new model makes the next pass re-read and
     * re-register all thirteen fields and rebind the share handler. A null model unregisters them
     * and clears every bound view.
     */
    @Override
    public void setSecondaryForm(@Nullable final GrahamInputModel mModel) {
        this.mSecondaryForm = mModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 appears only in mask 0xA000, so a new controller rebinds only the submit and card
     * click handlers and leaves the model views untouched.
     */
    @Override
    public void setPrimaryForm(@Nullable final GrahamScreenState mController) {
        this.mPrimaryForm = mController;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock before any work is done. A field change that
     * arrives during the pass therefore sets a bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GrahamScreenState mController = this.mPrimaryForm;
        final GrahamInputModel mModel = this.mSecondaryForm;

        ActionClickListener actionClickListener;
        CalculateClickListener calculateClickListener;
        // Mask 0xA000 is a new controller or a full bind. With a null controller both handlers
        // stay null, and the later setOnClickListener calls remove click handling from the submit
        // button and the card view.
        if ((mDirtyFlags & 0xA000L) != 0x0L && mController != null) {
            actionClickListener = this.actionListener;
            if (actionClickListener == null) {
                actionClickListener = new ActionClickListener();
                this.actionListener = actionClickListener;
            }
            actionClickListener.controller = mController;
            calculateClickListener = this.calculateListener;
            if (calculateClickListener == null) {
                calculateClickListener = new CalculateClickListener();
                this.calculateListener = calculateClickListener;
            }
            calculateClickListener.controller = mController;
        } else {
            actionClickListener = null;
            calculateClickListener = null;
        }

        String bondYieldError;
        ShareClickListener shareClickListener;
        String bondYield;
        String peRatioError;
        int visibility;
        String intrinsicValueText;
        String epsGrowthRateError;
        String riskFreeRate;
        String epsGrowthRate;
        String epsTtmError;
        String epsTtm;
        String peRatio;
        String companyName;
        String riskFreeRateError;
        // This block is skipped only when a new controller is the sole change, since 0xDFFF covers
        // every bit except 0x2000. Inside it, each field's mask is its own bit plus 0x4000 and
        // 0x8000. A value left null because its mask missed is never applied, because the view
        // update further down checks the same mask.
        if ((0xDFFFL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0xC001L) != 0x0L) {
                ObservableField<String> peRatioErrorField;
                if (mModel != null) {
                    peRatioErrorField = mModel.peRatioError;
                } else {
                    peRatioErrorField = null;
                }
                // Registering under a local id replaces any earlier observer for that id, so a
                // swapped model stops driving these views, and passing null unregisters.
                this.updateRegistration(0, peRatioErrorField);
                if (peRatioErrorField != null) {
                    peRatioError = peRatioErrorField.get();
                } else {
                    peRatioError = null;
                }
            } else {
                peRatioError = null;
            }
            if ((mDirtyFlags & 0xC002L) != 0x0L) {
                ObservableField<String> bondYieldErrorField;
                if (mModel != null) {
                    bondYieldErrorField = mModel.bondYieldError;
                } else {
                    bondYieldErrorField = null;
                }
                this.updateRegistration(1, bondYieldErrorField);
                if (bondYieldErrorField != null) {
                    bondYieldError = bondYieldErrorField.get();
                } else {
                    bondYieldError = null;
                }
            } else {
                bondYieldError = null;
            }
            // With a null model or a null valid field, valid falls back to false, so the result
            // views are hidden.
            long validFlags = mDirtyFlags & 0xC004L;
            if (validFlags != 0x0L) {
                ObservableBoolean validField;
                if (mModel != null) {
                    validField = mModel.valid;
                } else {
                    validField = null;
                }
                this.updateRegistration(2, validField);
                boolean valid;
                if (validField != null) {
                    valid = validField.get();
                } else {
                    valid = false;
                }
                if (validFlags != 0x0L) {
                    mDirtyFlags |= valid ? 131072L : 65536L;
                }
                // An invalid or missing valid flag hides the result views with GONE. True shows
                // them with VISIBLE.
                if (!valid) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
            } else {
                // This 0 is never applied, because the visibility calls below check the same
                // 0xC004 mask that sets a real value here.
                visibility = 0;
            }
            if ((mDirtyFlags & 0xC008L) != 0x0L) {
                ObservableField<String> epsTtmField;
                if (mModel != null) {
                    epsTtmField = mModel.epsTtm;
                } else {
                    epsTtmField = null;
                }
                this.updateRegistration(3, epsTtmField);
                if (epsTtmField != null) {
                    epsTtm = epsTtmField.get();
                } else {
                    epsTtm = null;
                }
            } else {
                epsTtm = null;
            }
            if ((mDirtyFlags & 0xC010L) != 0x0L) {
                ObservableField<String> peRatioField;
                if (mModel != null) {
                    peRatioField = mModel.peRatio;
                } else {
                    peRatioField = null;
                }
                this.updateRegistration(4, peRatioField);
                if (peRatioField != null) {
                    peRatio = peRatioField.get();
                } else {
                    peRatio = null;
                }
            } else {
                peRatio = null;
            }
            if ((mDirtyFlags & 0xC020L) != 0x0L) {
                ObservableField<String> epsTtmErrorField;
                if (mModel != null) {
                    epsTtmErrorField = mModel.epsTtmError;
                } else {
                    epsTtmErrorField = null;
                }
                this.updateRegistration(5, epsTtmErrorField);
                if (epsTtmErrorField != null) {
                    epsTtmError = epsTtmErrorField.get();
                } else {
                    epsTtmError = null;
                }
            } else {
                epsTtmError = null;
            }
            if ((mDirtyFlags & 0xC040L) != 0x0L) {
                ObservableField<String> epsGrowthRateField;
                if (mModel != null) {
                    epsGrowthRateField = mModel.epsGrowthRate;
                } else {
                    epsGrowthRateField = null;
                }
                this.updateRegistration(6, epsGrowthRateField);
                if (epsGrowthRateField != null) {
                    epsGrowthRate = epsGrowthRateField.get();
                } else {
                    epsGrowthRate = null;
                }
            } else {
                epsGrowthRate = null;
            }
            if ((mDirtyFlags & 0xC080L) != 0x0L) {
                ObservableField<String> bondYieldField;
                if (mModel != null) {
                    bondYieldField = mModel.bondYield;
                } else {
                    bondYieldField = null;
                }
                this.updateRegistration(7, bondYieldField);
                if (bondYieldField != null) {
                    bondYield = bondYieldField.get();
                } else {
                    bondYield = null;
                }
            } else {
                bondYield = null;
            }
            if ((mDirtyFlags & 0xC100L) != 0x0L) {
                ObservableField<String> companyNameField;
                if (mModel != null) {
                    companyNameField = mModel.companyName;
                } else {
                    companyNameField = null;
                }
                this.updateRegistration(8, companyNameField);
                if (companyNameField != null) {
                    companyName = companyNameField.get();
                } else {
                    companyName = null;
                }
            } else {
                companyName = null;
            }
            if ((mDirtyFlags & 0xC200L) != 0x0L) {
                ObservableField<String> epsGrowthRateErrorField;
                if (mModel != null) {
                    epsGrowthRateErrorField = mModel.epsGrowthRateError;
                } else {
                    epsGrowthRateErrorField = null;
                }
                this.updateRegistration(9, epsGrowthRateErrorField);
                if (epsGrowthRateErrorField != null) {
                    epsGrowthRateError = epsGrowthRateErrorField.get();
                } else {
                    epsGrowthRateError = null;
                }
            } else {
                epsGrowthRateError = null;
            }
            if ((mDirtyFlags & 0xC400L) != 0x0L) {
                ObservableField<String> intrinsicValueField;
                if (mModel != null) {
                    intrinsicValueField = mModel.intrinsicValue;
                } else {
                    intrinsicValueField = null;
                }
                this.updateRegistration(10, intrinsicValueField);
                String intrinsicValue = intrinsicValueField != null ? intrinsicValueField.get() : null;
                // The result is shown as the intrinsic_value string, a line break and the stored
                // value, all in one text.
                intrinsicValueText = this.messageText.getResources().getString(R.string.intrinsic_value) + "\n" + intrinsicValue;
            } else {
                intrinsicValueText = null;
            }
            if ((mDirtyFlags & 0xC800L) != 0x0L) {
                ObservableField<String> riskFreeRateErrorField;
                if (mModel != null) {
                    riskFreeRateErrorField = mModel.riskFreeRateError;
                } else {
                    riskFreeRateErrorField = null;
                }
                this.updateRegistration(11, riskFreeRateErrorField);
                if (riskFreeRateErrorField != null) {
                    riskFreeRateError = riskFreeRateErrorField.get();
                } else {
                    riskFreeRateError = null;
                }
            } else {
                riskFreeRateError = null;
            }
            // riskFreeRate has bit 0x1000, so its mask 0xD000 combines that bit with 0x4000 and
            // 0x8000 instead of following the 0xC0xx pattern of the other fields.
            if ((mDirtyFlags & 0xD000L) != 0x0L) {
                ObservableField<String> riskFreeRateField;
                if (mModel != null) {
                    riskFreeRateField = mModel.riskFreeRate;
                } else {
                    riskFreeRateField = null;
                }
                this.updateRegistration(12, riskFreeRateField);
                if (riskFreeRateField != null) {
                    riskFreeRate = riskFreeRateField.get();
                } else {
                    riskFreeRate = null;
                }
            } else {
                riskFreeRate = null;
            }
            // The share handler needs only the model, so it is rebound on a new model or a full
            // bind. If the model is null, the share button loses its handler.
            if ((mDirtyFlags & 0xC000L) != 0x0L && mModel != null) {
                shareClickListener = this.shareListener;
                if (shareClickListener == null) {
                    shareClickListener = new ShareClickListener();
                    this.shareListener = shareClickListener;
                }
                shareClickListener.viewModel = mModel;
            } else {
                shareClickListener = null;
            }
        } else {
            epsGrowthRateError = null;
            epsTtmError = null;
            epsGrowthRate = null;
            bondYield = null;
            riskFreeRateError = null;
            companyName = null;
            riskFreeRate = null;
            visibility = 0;
            epsTtm = null;
            peRatio = null;
            peRatioError = null;
            bondYieldError = null;
            intrinsicValueText = null;
            shareClickListener = null;
        }

        // 0x8000 is only set by invalidateAll(), i.e. on the first full bind
        long fullBindFlags = mDirtyFlags & 0x8000L;
        // The toolbar colour is read from StatusBarHelper.statusBarBackground only on a full bind,
        // and AppUtils.parseColorOrDefault turns it into the int applied at the end of that bind.
        int toolbarColor = fullBindFlags != 0x0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        if ((mDirtyFlags & 0xA000L) != 0x0L) {
            this.submitButton.setOnClickListener(calculateClickListener);
            this.cardView.setOnClickListener(actionClickListener);
        }
        // An error message and its input can refresh on separate passes, because each uses its own
        // bit: for example, epsTtmError uses 0xC020 and epsTtm uses 0xC008.
        if ((mDirtyFlags & 0xC020L) != 0x0L) {
            AppUtils.bindErrorMessage(this.epsInputLayout, epsTtmError);
        }
        if ((mDirtyFlags & 0xC200L) != 0x0L) {
            AppUtils.bindErrorMessage(this.growthRateInputLayout, epsGrowthRateError);
        }
        if ((mDirtyFlags & 0xC080L) != 0x0L) {
            TextViewBindingAdapter.setText(this.bondYieldInput, bondYield);
        }
        // The text watchers are attached only on a full bind. After that, each edit runs its
        // inverse listener, which sets the model field; the field change then marks a bit, and the
        // next pass writes the same text back. TextViewBindingAdapter.setText leaves a view alone
        // when its text already matches, which keeps this loop from repeating.
        if (fullBindFlags != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.bondYieldInput, null, null, null, this.bondYieldListener);
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, null, null, null, this.companyNameListener);
            TextViewBindingAdapter.setTextWatcher(this.epsInput, null, null, null, this.epsListener);
            TextViewBindingAdapter.setTextWatcher(this.peRatioInput, null, null, null, this.peRatioListener);
            TextViewBindingAdapter.setTextWatcher(this.growthRateInput, null, null, null, this.growthRateListener);
            TextViewBindingAdapter.setTextWatcher(this.rrRateInput, null, null, null, this.rrRateListener);
            // The toolbar background comes from the colour parsed above, and it is set only in
            // this full-bind branch, where that colour is non-zero.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        // One valid flag drives three views: the result card, the card view that starts the
        // storage-permission action, and the message text that holds the result.
        if ((mDirtyFlags & 0xC004L) != 0x0L) {
            this.resultCard.setVisibility(visibility);
            this.cardView.setVisibility(visibility);
            this.messageText.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0xC100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.companyNameInput, companyName);
        }
        if ((mDirtyFlags & 0xC008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.epsInput, epsTtm);
        }
        if ((mDirtyFlags & 0xC010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.peRatioInput, peRatio);
        }
        if ((mDirtyFlags & 0xC040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.growthRateInput, epsGrowthRate);
        }
        if ((mDirtyFlags & 0xD000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.rrRateInput, riskFreeRate);
        }
        if ((mDirtyFlags & 0xC001L) != 0x0L) {
            AppUtils.bindErrorMessage(this.peRatioInputLayout, peRatioError);
        }
        if ((mDirtyFlags & 0xC800L) != 0x0L) {
            AppUtils.bindErrorMessage(this.rrRateInputLayout, riskFreeRateError);
        }
        // The share handler is set, or cleared with null, on every pass that touches the model,
        // even when only one field changed.
        if ((0xC000L & mDirtyFlags) != 0x0L) {
            this.shareButton.setOnClickListener(shareClickListener);
        }
        if ((mDirtyFlags & 0xC400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, intrinsicValueText);
        }
        if ((mDirtyFlags & 0xC002L) != 0x0L) {
            AppUtils.bindErrorMessage(this.bondYieldInputLayout, bondYieldError);
        }
    }

    /**
     * Validates the five numeric inputs and, when all of them parse as decimal numbers, computes
     * and stores the intrinsic value. It reads and writes controller.inputs, which is not
     * necessarily the model bound through setSecondaryForm. A null controller, or a null field
     * inside the model, raises an exception here.
     */
    public static class CalculateClickListener implements View.OnClickListener {
        public GrahamScreenState controller;

        @Override
        public void onClick(final View view) {
            final GrahamInputModel viewModel = this.controller.inputs;
            // The company name is not checked here; only the five values used in the formula are
            // tested with AppUtils.isDecimalNumber.
            final boolean g = AppUtils.isDecimalNumber(viewModel.epsTtm.get());
            final boolean g2 = AppUtils.isDecimalNumber(viewModel.peRatio.get());
            final boolean g3 = AppUtils.isDecimalNumber(viewModel.epsGrowthRate.get());
            final boolean g4 = AppUtils.isDecimalNumber(viewModel.riskFreeRate.get());
            final boolean g5 = AppUtils.isDecimalNumber(viewModel.bondYield.get());
            final String s = "Please enter valid ";
            if (g && g2 && g3 && g4 && g5) {
                AppUtils.hideKeyboard(viewModel.context, view);
                // The result is eps × (pe + 2 × growth) × rr ÷ bondYield. For example, eps 10, pe 8.5,
                // growth 5, rr 4.4 and yield 7 give 10 × 18.5 × 4.4 ÷ 7 = 814 ÷ 7 ≈ 116.286 before
                // decimalFormat formatting.
                viewModel.intrinsicValue.set(viewModel.decimalFormat.format(NumberParser.parseNumber(viewModel.epsTtm.get()) * (NumberParser.parseNumber(viewModel.peRatio.get()) + 2 * NumberParser.parseNumber(viewModel.epsGrowthRate.get())) * NumberParser.parseNumber(viewModel.riskFreeRate.get()) / NumberParser.parseNumber(viewModel.bondYield.get())));
                // Setting valid to true reaches onFieldChange as id 2, and the next pass makes the
                // result card, the card view and the message text VISIBLE.
                viewModel.valid.set(true);
            } else {
                // Each failing input gets its own message. For example, an EPS of "abc" with the
                // other four inputs valid sets only epsTtmError, to "Please enter valid EPS". This
                // branch does not clear earlier messages and does not change valid or
                // intrinsicValue.
                if (!g) {
                    viewModel.epsTtmError.set(s + "EPS");
                }
                if (!g2) {
                    viewModel.peRatioError.set(s + "PE Ratio");
                }
                if (!g3) {
                    viewModel.epsGrowthRateError.set(s + "growth rate");
                }
                if (!g4) {
                    viewModel.riskFreeRateError.set(s + "RR");
                }
                if (!g5) {
                    viewModel.bondYieldError.set("Please enter valid Indian Bond Yield");
                }
            }
        }
    }

    /**
     * Asks for storage permission with request code 1 and hands a StoragePermissionCallback built
     * from the controller to AppUtils.requestStoragePermission. The controller's activity must be
     * a BaseActivity, or the cast fails.
     */
    public static class ActionClickListener implements View.OnClickListener {
        public GrahamScreenState controller;

        @Override
        public void onClick(final View view) {
            AppUtils.requestStoragePermission((BaseActivity) this.controller.activity, 1, new StoragePermissionCallback(this.controller));
        }
    }

    /**
     * Shares a text summary of the current inputs and result, but only once a company name has
     * been entered; otherwise a long toast asks for one. It does not check valid, so
     * intrinsicValue goes out with whatever it holds at that moment.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public GrahamInputModel viewModel;

        @Override
        public void onClick(final View view) {
            final GrahamInputModel viewModel = this.viewModel;
            if (!TextUtils.isEmpty(viewModel.companyName.get())) {
                AppUtils.hideKeyboard(viewModel.context, view);
                // The text starts from the company name and a line break, then the title resource.
                // Each later line is a resource label, a ": " separator and the raw model string,
                // in the order EPS, PE ratio, growth rate, RR, bond yield and intrinsic value.
                final StringBuilder sb = StringUtils.newBuilderPair(viewModel.companyName.get(), "\n");
                StringUtils.appendContextResourceText(viewModel.context, R.string.benjamin_graham_intrinsic_value, sb, "\n");
                StringUtils.appendContextResourceText(viewModel.context, R.string.eps_ttm, sb, ": ");
                sb.append(viewModel.epsTtm.get());
                sb.append("\n");
                StringUtils.appendContextResourceText(viewModel.context, R.string.pe_ratio_of_a_zero_growth_company, sb, ": ");
                sb.append(viewModel.peRatio.get());
                sb.append("\n");
                StringUtils.appendContextResourceText(viewModel.context, R.string.hint_growth_rate_of_eps, sb, ": ");
                sb.append(viewModel.epsGrowthRate.get());
                sb.append("\n");
                StringUtils.appendContextResourceText(viewModel.context, R.string.rr_repo_rate_bank, sb, ": ");
                sb.append(viewModel.riskFreeRate.get());
                sb.append("\n");
                StringUtils.appendContextResourceText(viewModel.context, R.string.indian_bond_yield, sb, ": ");
                sb.append(viewModel.bondYield.get());
                sb.append("\n");
                StringUtils.appendContextResourceText(viewModel.context, R.string.intrinsic_value, sb, ": ");
                sb.append(viewModel.intrinsicValue.get());
                // The finished text goes to ShareUtils.shareText, and the keyboard was already
                // hidden before the text was built.
                ShareUtils.shareText(viewModel.context, sb.toString());
            } else {
                AppUtils.showToast(viewModel.context, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }
}
