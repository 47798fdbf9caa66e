/*
 * Binds an input screen to two models. A RoeCalContainer (detailModel) supplies the click
 * listeners of three buttons. A RoeCalViewModel (statusModel) has six observable fields that feed
 * three edit texts, two error texts and the opposite visibility of submitButton and footerLayout.
 * Setters and observable callbacks set bits in dirtyFlags. executeBindings snapshots and clears
 * them under the lock, re-registers the observables it reads and updates only the views whose bits
 * are set. Inverse listeners, installed on a full rebind, write typed text back into result,
 * inputA and inputB so edits round-trip through the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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

import java.util.Objects;

import app.ads.AppUtils;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import app.roe.RoeCalContainer;
import app.roe.RoeCalSingleton;
import app.roe.RoeCalViewModel;
import app.roe.RoeCompleteListener;
import app.roe.RoeInputItem;

public class RoeInputBinding extends FormActionBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // year and linearLayout are found by view id into slots 11 and 12. Slots 0 to 10 are
        // filled from binding tags.
        sViewIds.put(R.id.year, 11);
        sViewIds.put(R.id.linearLayout, 12);
    }

    // listeners
    public RoeInputBinding.AddEntryClickListener mModelAddView;
    /**
     * Each listener is created on first need in executeBindings and then reused. Every pass that
     * sees a detailModel change stores the current detailModel in it.
     */
    public RoeInputBinding.SubmitClickListener submitListener;
    public RoeInputBinding.ClearClickListener mModelClearView;

    // Writes the text of pbInput back to statusModel.result
    public InverseBindingListener pbInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pbInputTextString = TextViewBindingAdapter.getTextString(pbInput);
            RoeCalViewModel statusModel = RoeInputBinding.this.statusModel;
            // With no statusModel, or no result field on it, the typed text is not stored
            // anywhere.
            boolean statusModelJavaLangObjectNull = (statusModel) != (null);
            if (statusModelJavaLangObjectNull) {
                ObservableField<String> statusModelResult = statusModel.result;
                if (statusModelResult != null) {
                    // Setting the field notifies this binding through slot 0, which sets bit 0x1,
                    // so the next pass writes the same text back into pbInput.
                    statusModelResult.set(pbInputTextString);
                }
            }
        }
    };
    // Writes the text of roeInput back to statusModel.inputA
    public InverseBindingListener roeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String roeInputTextString = TextViewBindingAdapter.getTextString(roeInput);
            RoeCalViewModel statusModel = RoeInputBinding.this.statusModel;
            boolean statusModelJavaLangObjectNull = (statusModel) != (null);
            if (statusModelJavaLangObjectNull) {
                ObservableField<String> statusModelInputA = statusModel.inputA;
                if (statusModelInputA != null) {
                    // inputA is registered in slot 5, so this write sets bit 0x20 and the next
                    // pass refreshes roeInput from the model.
                    statusModelInputA.set(roeInputTextString);
                }
            }
        }
    };
    // Writes the text of ratioInput back to statusModel.inputB
    public InverseBindingListener ratioInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ratioInputTextString = TextViewBindingAdapter.getTextString(ratioInput);
            RoeCalViewModel statusModel = RoeInputBinding.this.statusModel;
            boolean statusModelJavaLangObjectNull = (statusModel) != (null);
            if (statusModelJavaLangObjectNull) {
                ObservableField<String> statusModelInputB = statusModel.inputB;
                if (statusModelInputB != null) {
                    // inputB is registered in slot 4, so this write sets bit 0x10 and the next
                    // pass refreshes ratioInput from the model.
                    statusModelInputB.set(ratioInputTextString);
                }
            }
        }
    };

    /**
     * Replaced by 0x100 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomButton submitButton3;
    @NonNull
    public final CustomEditText pbInput;
    @NonNull
    public final CustomEditText roeInput;
    @NonNull
    public final CustomEditText ratioInput;
    @NonNull
    public final CustomButton clearButton;

    public RoeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the array for slots 0 to 12: the tagged views plus the two found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    @SuppressWarnings("unchecked")
    private RoeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 6 is the number of observable slots. It matches the updateRegistration ids 0 to 5 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 6,
                (CustomButton) bindings[7],
                (LinearLayout) bindings[12],
                (TextInputLayout) bindings[3],
                (LinearLayout) bindings[8],
                (TextInputLayout) bindings[5],
                (Toolbar) bindings[1],
                (TextInputLayout) bindings[11]);
        // submitButton, inputLayout, footerLayout, hintLayout and toolbar are assigned by the
        // parent constructor from the array, so their tags are cleared only after super returns.
        this.submitButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton3 = (CustomButton) bindings[10];
        this.submitButton3.setTag(null);
        this.pbInput = (CustomEditText) bindings[2];
        this.pbInput.setTag(null);
        this.roeInput = (CustomEditText) bindings[4];
        this.roeInput.setTag(null);
        this.ratioInput = (CustomEditText) bindings[6];
        this.ratioInput.setTag(null);
        this.clearButton = (CustomButton) bindings[9];
        this.clearButton.setTag(null);
        this.inputLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.hintLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100 alone. Every mask tested in executeBindings
            // includes 0x100, so the next pass recomputes every listener, text, error, visibility
            // and the toolbar background.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 sets detailModel and id 2 sets statusModel. Any other id reports false and changes
        // nothing.
        if (3 == variableId) {
            setDetailModel((RoeCalContainer) variable);
        }
        else if (2 == variableId) {
            setStatusModel((RoeCalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable RoeCalContainer DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            // 64 is 0x40, the detailModel bit in the flag mapping. Only the listener block (mask
            // 0x140) tests it.
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setStatusModel(@Nullable RoeCalViewModel StatusModel) {
        this.statusModel = StatusModel;
        synchronized(this) {
            // 128 is 0x80, the statusModel bit. Every statusModel mask includes it, so a new model
            // rereads and re-registers all six fields on the next pass.
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 result, 1
        // flag, 2 resultB, 3 resultA, 4 inputB, 5 inputA. Returning true makes the framework
        // request a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusModelResult((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStatusModelFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStatusModelResultB((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStatusModelResultA((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeStatusModelInputB((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeStatusModelInputA((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeStatusModelResult(ObservableField<String> StatusModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusModelFlag(ObservableBoolean StatusModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusModelResultB(ObservableField<String> StatusModelResultB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 1 << 3 = 0x8. Every handler here follows the same slot-to-bit rule, which
     * the masks in executeBindings rely on.
     */
    private boolean onChangeStatusModelResultA(ObservableField<String> StatusModelResultA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusModelInputB(ObservableField<String> StatusModelInputB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusModelInputA(ObservableField<String> StatusModelInputA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoeCalContainer detailModel = this.detailModel;
        RoeCalViewModel statusModel = this.statusModel;
        RoeInputBinding.AddEntryClickListener modelAddView;
        RoeInputBinding.SubmitClickListener modelSubmit;
        RoeInputBinding.ClearClickListener modelClearView;
        // 0x140 is the detailModel bit 0x40 plus the full-rebind bit 0x100. With a null
        // detailModel all three locals stay null, and the buttons' click listeners are cleared
        // below.
        if ((dirtyFlags & 0x140L) != 0 && detailModel != null) {
            modelAddView = mModelAddView;
            if (modelAddView == null) {
                modelAddView = new RoeInputBinding.AddEntryClickListener();
                mModelAddView = modelAddView;
            }
            modelAddView.value = detailModel;
            modelSubmit = submitListener;
            if (modelSubmit == null) {
                modelSubmit = new RoeInputBinding.SubmitClickListener();
                submitListener = modelSubmit;
            }
            modelSubmit.value = detailModel;
            modelClearView = mModelClearView;
            if (modelClearView == null) {
                modelClearView = new RoeInputBinding.ClearClickListener();
                mModelClearView = modelClearView;
            }
            modelClearView.value = detailModel;
        } else {
            modelAddView = null;
            modelSubmit = null;
            modelClearView = null;
        }
        String statusModelResultGet;
        int addButtonVisibility;
        int inputContainerVisibility;
        String statusModelResultBGet;
        String statusModelResultAGet;
        String statusModelInputBGet;
        String statusModelInputAGet;
        // 0x1bf is every mapped bit except 0x40, so a change to detailModel alone skips all reads
        // of statusModel.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Each field block tests 0x180 plus its own bit. For example, 0x181 rereads result on
            // a full rebind, on a new statusModel, or when result itself changes.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> statusModelResult;
                if (statusModel != null) {
                    statusModelResult = statusModel.result;
                } else {
                    statusModelResult = null;
                }
                // Registering under slot 0 moves this binding's listener from any earlier result
                // field to the current one. Passing null unregisters it.
                updateRegistration(0, statusModelResult);
                if (statusModelResult != null) {
                    statusModelResultGet = statusModelResult.get();
                } else {
                    statusModelResultGet = null;
                }
            } else {
                statusModelResultGet = null;
            }
            // 0x182 combines the flag bit 0x2 with 0x180. A change of flag alone updates only the
            // two visibilities.
            long flagDirtyFlags = dirtyFlags & 0x182L;
            if (flagDirtyFlags != 0) {
                ObservableBoolean statusModelFlag;
                if (statusModel != null) {
                    statusModelFlag = statusModel.flag;
                } else {
                    statusModelFlag = null;
                }
                updateRegistration(1, statusModelFlag);
                boolean isStatusViewVisible;
                if (statusModelFlag != null) {
                    isStatusViewVisible = statusModelFlag.get();
                } else {
                    isStatusViewVisible = false;
                }
                if (flagDirtyFlags != 0) {
                    if (isStatusViewVisible) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // The two views always take opposite states. A null model or flag reads as false,
                // leaving submitButton visible and footerLayout gone.
                addButtonVisibility = isStatusViewVisible ? View.GONE : View.VISIBLE;
                inputContainerVisibility = isStatusViewVisible ? View.VISIBLE : View.GONE;
            } else {
                // Zero here means VISIBLE, but it is never applied, because the visibility update
                // below tests the same mask 0x182.
                addButtonVisibility = 0;
                inputContainerVisibility = 0;
            }
            // Same pattern for resultB (bit 0x4, mask 0x184), and below for resultA (0x188),
            // inputB (0x190) and inputA (0x1a0).
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> statusModelResultB;
                if (statusModel != null) {
                    statusModelResultB = statusModel.resultB;
                } else {
                    statusModelResultB = null;
                }
                updateRegistration(2, statusModelResultB);
                if (statusModelResultB != null) {
                    statusModelResultBGet = statusModelResultB.get();
                } else {
                    statusModelResultBGet = null;
                }
            } else {
                statusModelResultBGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> statusModelResultA;
                if (statusModel != null) {
                    statusModelResultA = statusModel.resultA;
                } else {
                    statusModelResultA = null;
                }
                updateRegistration(3, statusModelResultA);
                if (statusModelResultA != null) {
                    statusModelResultAGet = statusModelResultA.get();
                } else {
                    statusModelResultAGet = null;
                }
            } else {
                statusModelResultAGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> statusModelInputB;
                if (statusModel != null) {
                    statusModelInputB = statusModel.inputB;
                } else {
                    statusModelInputB = null;
                }
                updateRegistration(4, statusModelInputB);
                if (statusModelInputB != null) {
                    statusModelInputBGet = statusModelInputB.get();
                } else {
                    statusModelInputBGet = null;
                }
            } else {
                statusModelInputBGet = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> statusModelInputA;
                if (statusModel != null) {
                    statusModelInputA = statusModel.inputA;
                } else {
                    statusModelInputA = null;
                }
                updateRegistration(5, statusModelInputA);
                if (statusModelInputA != null) {
                    statusModelInputAGet = statusModelInputA.get();
                } else {
                    statusModelInputAGet = null;
                }
            } else {
                statusModelInputAGet = null;
            }
        } else {
            // These defaults are never applied: every later view update tests 0x100 or one of the
            // statusModel bits, and this branch means none of them is set.
            statusModelResultBGet = null;
            statusModelInputBGet = null;
            statusModelInputAGet = null;
            statusModelResultAGet = null;
            addButtonVisibility = 0;
            statusModelResultGet = null;
            inputContainerVisibility = 0;
        }
        // 0x100 is only set on a full rebind
        long fullRebindFlags = dirtyFlags & 0x100L;
        // The status bar color is parsed only on a full rebind and is used only for the toolbar
        // background.
        int colorConvId = fullRebindFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarColor) : 0;

        // Tests the same mask as the listener block, so the buttons get either the refreshed
        // listeners or null when detailModel is null.
        if ((dirtyFlags & 0x140L) != 0) {
            this.submitButton.setOnClickListener(modelAddView);
            this.submitButton3.setOnClickListener(modelSubmit);
            this.clearButton.setOnClickListener(modelClearView);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.submitButton.setVisibility(addButtonVisibility);
            this.footerLayout.setVisibility(inputContainerVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // pbInput shows result, the same field its inverse listener writes, so typed text and
            // model text stay in step.
            TextViewBindingAdapter.setText(this.pbInput, statusModelResultGet);
        }
        if (fullRebindFlags != 0) {
            // Installed only on a full rebind, that is after construction or invalidateAll, so
            // changing statusModel alone does not reinstall the watchers.
            TextViewBindingAdapter.setTextWatcher(this.pbInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pbInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.roeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, roeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ratioInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ratioInputandroidTextAttrChanged);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(colorConvId));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // roeInput shows inputA and ratioInput shows inputB, mirroring the two inverse
            // listeners above.
            TextViewBindingAdapter.setText(this.roeInput, statusModelInputAGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.ratioInput, statusModelInputBGet);
        }
        // resultA is shown as the error of inputLayout and resultB as the error of
        // hintLayout.
        if ((dirtyFlags & 0x188L) != 0) {
            AppUtils.bindErrorMessage(this.inputLayout, statusModelResultAGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            AppUtils.bindErrorMessage(this.hintLayout, statusModelResultBGet);
        }
    }
// Listener Stub Implementations
    public static class ClearClickListener implements View.OnClickListener {
        public RoeCalContainer value;

        @Override
        public void onClick(View arg0) {
            // A click before detailModel is bound throws NullPointerException here.
            RoeCalViewModel model = this.value.viewModel;
            // This resets the counter to 5, empties both the list and its views, shows the label
            // for 5, and drops flag, which hides footerLayout and shows submitButton.
            model.yearsBack = 5;
            model.items.clear();
            model.layout.removeAllViews();
            // Appending to an empty builder turns yearBefore(5) into the string that result, and
            // so pbInput, displays.
            model.result.set(StringUtils.newBuilderFrom("").append(model.yearBefore(model.yearsBack)).toString());
            model.flag.set(false);
        }
    }
    public static class SubmitClickListener implements View.OnClickListener {
        public RoeCalContainer value;

        @Override
        public void onClick(View arg0) {
            RoeCalContainer value = this.value;
            Objects.requireNonNull(value);
            // Stores the view model in the shared singleton, then passes the context, 600 and a
            // RoeCompleteListener built from this container to showDelayedProgress.
            RoeCalSingleton.getInstance().calViewModel = value.viewModel;
            AppUtils.showDelayedProgress(value.context, 600, new RoeCompleteListener(value));
        }
    }
    public static class AddEntryClickListener implements View.OnClickListener {
        public RoeCalContainer value;

        @Override
        public void onClick(View arg0) {
            RoeCalViewModel model = this.value.viewModel;
            // inputA is checked as the PB value and inputB as the ROE value. Both must be decimal
            // numbers before any entry is added.
            boolean pbValid = AppUtils.isDecimalNumber(model.inputA.get());
            boolean roeValid = AppUtils.isDecimalNumber(model.inputB.get());
            if (pbValid && roeValid) {
                // The entry captures the current label in result together with both inputs. It is
                // kept in items and also drawn as a pb_roe_item row appended to layout.
                RoeInputItem item = new RoeInputItem(model.result.get(), model.inputA.get(), model.inputB.get());
                model.items.add(item);
                // Inflated without a parent, so the addView call below is what attaches the row.
                PbRoeItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(model.context), R.layout.pb_roe_item, null, false);
                itemBinding.setItem(item);
                model.layout.addView(itemBinding.getRoot());
                // Clearing inputA and inputB notifies slots 5 and 4, so the next pass empties
                // roeInput and ratioInput.
                model.inputA.set("");
                model.inputB.set("");
                // The pre-decrement moves the label one step first. Starting from 5 after a clear,
                // the first entry sets yearBefore(4), the second yearBefore(3), and the sixth
                // reaches yearsBack -1.
                model.result.set(StringUtils.newBuilderFrom("").append(model.yearBefore(--model.yearsBack)).toString());
                // On the sixth item, flag turns true, which hides submitButton and shows
                // footerLayout. The label just written to result is then blanked.
                if (model.items.size() == 6) {
                    model.flag.set(true);
                    model.result.set("");
                    AppUtils.hideKeyboard(model.context, arg0);
                }
            } else {
                // Each failing input sets only its own error text: resultA for inputA, shown on
                // inputLayout, and resultB for inputB, shown on hintLayout.
                if (!pbValid) {
                    model.resultA.set("Please enter valid PB ratio");
                }
                if (!roeValid) {
                    model.resultB.set("Please enter valid ROE ratio");
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): statusModel.result
        flag 1 (0x2L): statusModel.flag
        flag 2 (0x4L): statusModel.resultB
        flag 3 (0x8L): statusModel.resultA
        flag 4 (0x10L): statusModel.inputB
        flag 5 (0x20L): statusModel.inputA
        flag 6 (0x40L): detailModel
        flag 7 (0x80L): statusModel
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
