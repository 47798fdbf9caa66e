/*
 * Keeps the company form's four edit fields, their error layouts and the save button in step with
 * an AddCompanyViewModel and an AddCompanyLauncher. Changes to the nine observable fields, or to
 * either variable, set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. Text typed into the fields
 * flows back through four InverseBindingListener watchers into the matching observables. The save
 * button's SaveClickHandler validates the view model's inputs and sets error texts on failure;
 * otherwise it builds a Company, saves it on a worker thread and finishes the activity.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import com.stock.monitor.room.entity.Company;
import app.ads.AppUtils;
import app.ui.company.edit.AddCompanyLauncher;
import app.ui.company.edit.AddCompanyViewModel;
import app.ui.company.edit.SaveCompanyTask;

/**
 * Binds an AddCompanyViewModel and an AddCompanyLauncher to the company form, two-way for the
 * four edit fields. Dirty bits: 0x1 to 0x100 are the nine observed fields with local ids 0 to 8,
 * 0x200 is the launcher, 0x400 the view model, 0x800 a full rebind.
 */
public class CompanyFormBinding extends LoginFormBinding  {

    /**
     * Gives mapBindings the toolbar's view id together with its slot, 10, in the bindings array
     * that the private constructor unpacks.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * Holds one save handler across passes: executeBindings creates it on first need and
     * afterwards only swaps its presenter, so the button keeps the same listener object.
     */
    public SaveClickHandler mLauncherSaveClickAndroidViewViewOnClickListener;
    /**
     * Copies companyNameField's text into viewModel.nameInput on each text change, and drops the
     * edit when there is no view model or nameInput is null. The set fires onFieldChange for local
     * id 0 and marks 0x1. The next pass writes the same text back, and the adapter's setText skips
     * that when the content already matches, so the round trip stops there.
     */
    public InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInput.get()
            //         is viewModel.nameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameField);
            AddCompanyViewModel viewModel = CompanyFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNameInput = viewModel.nameInput;
                boolean viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {
                    viewModelNameInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes targetPriceField's text into viewModel.codeInput, which executeBindings watches as
     * local id 5 with bit 0x20; it uses the same null guards as the listener above.
     */
    public InverseBindingListener targetPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeInput.get()
            //         is viewModel.codeInput.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(targetPriceField);
            AddCompanyViewModel viewModel = CompanyFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeInput = viewModel.codeInput;
                boolean viewModelCodeInputJavaLangObjectNull = (viewModelCodeInput) != (null);
                if (viewModelCodeInputJavaLangObjectNull) {
                    viewModelCodeInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes entryPriceField's text into viewModel.priceInput, which is watched as local id 1 with
     * bit 0x2.
     */
    public InverseBindingListener entryPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priceInput.get()
            //         is viewModel.priceInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryPriceField);
            AddCompanyViewModel viewModel = CompanyFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPriceInput = viewModel.priceInput;
                boolean viewModelPriceInputJavaLangObjectNull = (viewModelPriceInput) != (null);
                if (viewModelPriceInputJavaLangObjectNull) {
                    viewModelPriceInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes descriptionField's text into viewModel.quantityInput, which is watched as local id 7
     * with bit 0x80.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantityInput.get()
            //         is viewModel.quantityInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionField);
            AddCompanyViewModel viewModel = CompanyFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelQuantityInput = viewModel.quantityInput;
                boolean viewModelQuantityInputJavaLangObjectNull = (viewModelQuantityInput) != (null);
                if (viewModelQuantityInputJavaLangObjectNull) {
                    viewModelQuantityInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces the value
     * with 0x800; every access in this class happens inside synchronized(this).
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomTextView saveButton;
    @NonNull
    public final CustomEditText companyNameField;
    @NonNull
    public final CustomEditText targetPriceField;
    @NonNull
    public final CustomEditText entryPriceField;
    @NonNull
    public final CustomEditText descriptionField;

    /**
     * Collects the 11 views of the inflated layout with mapBindings and hands the array to the
     * private constructor, which assigns each slot to a field.
     */
    public CompanyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CompanyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observables this binding can watch, matching local ids 0 to 8 in
        // onFieldChange; the four TextInputLayouts and the toolbar go to superclass fields.
        super(bindingComponent, root, 9
                , (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[10]);
        // Clears each view's tag after mapBindings has placed it in the array, so the tags are no
        // longer needed to find the views.
        this.descriptionLayout.setTag(null);
        this.companyNameLayout.setTag(null);
        this.targetPriceLayout.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (CustomTextView) bindings[1];
        this.saveButton.setTag(null);
        this.companyNameField = (CustomEditText) bindings[3];
        this.companyNameField.setTag(null);
        this.targetPriceField = (CustomEditText) bindings[5];
        this.targetPriceField.setTag(null);
        this.entryPriceField = (CustomEditText) bindings[7];
        this.entryPriceField.setTag(null);
        this.descriptionField = (CustomEditText) bindings[9];
        this.descriptionField.setTag(null);
        this.entryPriceLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass (0x800), which also installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set, including the initial -1 and the 0x800 set by the
     * constructor.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 2 match the notifyPropertyChanged calls in setLauncher and setViewModel; any
        // other id returns false.
        boolean variableSet = true;
        // variable id 3 is the launcher, 2 the view model
        if (3 == variableId) {
            setLauncher((AddCompanyLauncher) variable);
        }
        else if (2 == variableId) {
            setViewModel((AddCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is tested only by the 0xa00 masks, so a new launcher rewires the click handler and
     * leaves every text and error view alone; the view update waits for executeBindings.
     */
    @Override
    public void setLauncher(@Nullable AddCompanyLauncher Launcher) {
        this.launcher = Launcher;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddCompanyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Assigns instead of ORing, so any pending bits are replaced by 0x800. Every mask in
     * executeBindings contains 0x800, so the next pass redoes everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by the local id passed to
     * updateRegistration; an id outside 0 to 8 returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuantityInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelQuantityError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0, the id ObservableField.set reports, and any
     * other id returns false. For example, nameInput.set("X") arrives here and sets 0x1, so the
     * next pass refreshes only companyNameField.
     */
    private boolean onChangeViewModelNameInput(androidx.databinding.ObservableField<java.lang.String> ViewModelNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceError(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeError(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x20 here must match the 0xc20 mask that executeBindings uses for codeInput and
     * targetPriceField; changing one without the other leaves the field stale.
     */
    private boolean onChangeViewModelCodeInput(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityInput(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantityInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityError(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of dirtyFlags and clears it under the lock, then works from the copy, so a
     * change arriving mid-pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one launcher and one view model for the whole pass, even if a setter
        // replaces the fields meanwhile.
        AddCompanyLauncher launcher = this.launcher;
        AddCompanyViewModel viewModel = this.viewModel;
        // Every local starts null, and a block that does not run leaves its values null. Each view
        // update below uses the same mask as the block that fills it, so a null is written only
        // when that block actually ran.
        ObservableField<String> viewModelNameInput = null;
        ObservableField<String> viewModelPriceInput = null;
        ObservableField<String> viewModelNameError = null;
        ObservableField<String> viewModelPriceError = null;
        ObservableField<String> viewModelCodeError = null;
        ObservableField<String> viewModelCodeInput = null;
        ObservableField<String> viewModelButtonLabel = null;
        ObservableField<String> viewModelQuantityInput = null;
        ObservableField<String> viewModelQuantityError = null;
        String viewModelNameInputGet = null;
        String viewModelPriceInputGet = null;
        String viewModelNameErrorGet = null;
        String viewModelPriceErrorGet = null;
        String viewModelCodeErrorGet = null;
        String viewModelCodeInputGet = null;
        String viewModelButtonLabelGet = null;
        String viewModelQuantityInputGet = null;
        String viewModelQuantityErrorGet = null;
        SaveClickHandler launcherSaveClick = null;

        // reuse one click handler for the current launcher
        if ((dirtyFlags & 0xa00L) != 0 && launcher != null) {
            launcherSaveClick = mLauncherSaveClickAndroidViewViewOnClickListener;
            if (launcherSaveClick == null) {
                launcherSaveClick = new SaveClickHandler();
                mLauncherSaveClickAndroidViewViewOnClickListener = launcherSaveClick;
            }
            // Only the presenter reference changes, so the button's listener stays the same object
            // while clicks go to the latest launcher.
            launcherSaveClick.presenter = launcher;
        }
        // Each block runs on its own bit or on 0x400 or 0x800. For example, setViewModel gives
        // 0x400, and 0x400 & 0xc01 is nonzero, so nameInput is re-read; a lone nameInput change
        // gives 0x1, which only the 0xc01 mask matches.
        if ((dirtyFlags & 0xc01L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameInput
                    viewModelNameInput = viewModel.nameInput;
                }
                // Registers the current nameInput under local id 0, passing null when there is no
                // view model, so later sets reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelNameInput);


                if (viewModelNameInput != null) {
                    // read viewModel.nameInput.get()
                    viewModelNameInputGet = viewModelNameInput.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.priceInput
                    viewModelPriceInput = viewModel.priceInput;
                }
                updateRegistration(1, viewModelPriceInput);


                if (viewModelPriceInput != null) {
                    // read viewModel.priceInput.get()
                    viewModelPriceInputGet = viewModelPriceInput.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.nameError;
                }
                updateRegistration(2, viewModelNameError);


                if (viewModelNameError != null) {
                    // read viewModel.nameError.get()
                    viewModelNameErrorGet = viewModelNameError.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.priceError
                    viewModelPriceError = viewModel.priceError;
                }
                updateRegistration(3, viewModelPriceError);


                if (viewModelPriceError != null) {
                    // read viewModel.priceError.get()
                    viewModelPriceErrorGet = viewModelPriceError.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.codeError
                    viewModelCodeError = viewModel.codeError;
                }
                updateRegistration(4, viewModelCodeError);


                if (viewModelCodeError != null) {
                    // read viewModel.codeError.get()
                    viewModelCodeErrorGet = viewModelCodeError.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.codeInput
                    viewModelCodeInput = viewModel.codeInput;
                }
                updateRegistration(5, viewModelCodeInput);


                if (viewModelCodeInput != null) {
                    // read viewModel.codeInput.get()
                    viewModelCodeInputGet = viewModelCodeInput.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.buttonLabel;
                }
                updateRegistration(6, viewModelButtonLabel);


                if (viewModelButtonLabel != null) {
                    // read viewModel.buttonLabel.get()
                    viewModelButtonLabelGet = viewModelButtonLabel.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.quantityInput
                    viewModelQuantityInput = viewModel.quantityInput;
                }
                updateRegistration(7, viewModelQuantityInput);


                if (viewModelQuantityInput != null) {
                    // read viewModel.quantityInput.get()
                    viewModelQuantityInputGet = viewModelQuantityInput.get();
                }
        }
        // 0xd00 is 0x100 plus 0xc00: quantityError's bit together with the view-model and
        // full-rebind bits.
        if ((dirtyFlags & 0xd00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.quantityError
                    viewModelQuantityError = viewModel.quantityError;
                }
                updateRegistration(8, viewModelQuantityError);


                if (viewModelQuantityError != null) {
                    // read viewModel.quantityError.get()
                    viewModelQuantityErrorGet = viewModelQuantityError.get();
                }
        }
        // Errors go to layouts in these pairs: quantityError to descriptionLayout, nameError to
        // companyNameLayout, codeError to targetPriceLayout, priceError to entryPriceLayout.
        if ((dirtyFlags & 0xd00L) != 0) {
            AppUtils.bindErrorMessage(this.descriptionLayout, viewModelQuantityErrorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            AppUtils.bindErrorMessage(this.companyNameLayout, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            AppUtils.bindErrorMessage(this.targetPriceLayout, viewModelCodeErrorGet);
        }
        // With no launcher, launcherSaveClick stays null and the button is given a null listener.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.saveButton.setOnClickListener(launcherSaveClick);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(saveButton, viewModel.buttonLabel.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelButtonLabelGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(companyNameField, viewModel.nameInput.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameField, viewModelNameInputGet);
        }
        // Only a full rebind installs the four watchers, and setViewModel alone does not reinstall
        // them. The listeners read this.viewModel when text changes, so they still write into a
        // view model set later.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameField, null, null, null, companyNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.targetPriceField, null, null, null, targetPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entryPriceField, null, null, null, entryPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionField, null, null, null, descriptionListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(targetPriceField, viewModel.codeInput.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetPriceField, viewModelCodeInputGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(entryPriceField, viewModel.priceInput.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryPriceField, viewModelPriceInputGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionField, viewModel.quantityInput.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionField, viewModelQuantityInputGet);
        }
        // Uses the same 0xc08 mask as the priceError read above, so entryPriceLayout's error
        // follows priceError alone.
        if ((dirtyFlags & 0xc08L) != 0) {
            AppUtils.bindErrorMessage(this.entryPriceLayout, viewModelPriceErrorGet);
        }
    }

    /**
     * Handles clicks on the save button. presenter is set by executeBindings, and onClick
     * dereferences it, its viewModel and that model's observables without null checks, so all must
     * be present when a click arrives.
     */
    public static class SaveClickHandler implements View.OnClickListener {
        public AddCompanyLauncher presenter;

        @Override
        public void onClick(View view) {
            AddCompanyLauncher presenter = this.presenter;
            AddCompanyViewModel viewModel = presenter.viewModel;
            // The name and the description are checked with AppUtils.isValidPassword, and the
            // target and entry prices with isDecimalNumber. The description check runs only when
            // text is present, so an empty or null description counts as valid.
            boolean isNameValid = AppUtils.isValidPassword(viewModel.nameInput.get());
            boolean codeValid = AppUtils.isDecimalNumber(viewModel.codeInput.get());
            boolean isPriceValid = AppUtils.isDecimalNumber(viewModel.priceInput.get());
            boolean isQuantityValid = !TextUtils.isEmpty(viewModel.quantityInput.get())
                    ? AppUtils.isValidPassword(viewModel.quantityInput.get()) : true;

            // On any failure, each failing field gets its message and the method returns without
            // saving. For example, an entry price of "abc" sets priceError, which marks 0x8, and
            // the next pass shows the message on entryPriceLayout.
            if (!isNameValid || !codeValid || !isPriceValid || !isQuantityValid) {
                if (!isNameValid)
                    viewModel.nameError.set("Please enter valid company name");

                if (!codeValid)
                    viewModel.codeError.set("Please enter valid target price");

                if (!isPriceValid)
                    viewModel.priceError.set("Please enter valid entry price");
                if (!isQuantityValid)
                    viewModel.quantityError.set("Please enter valid description");
                return;
            }

            // In add mode companyId keeps the Company default; only edit mode copies the view
            // model's id, so the update can address the existing company.
            AddCompanyViewModel viewModel1 = presenter.viewModel;
            Company company = new Company();
            if (viewModel1.isEditMode)
                company.companyId = viewModel1.companyId;
            // All four values are copied as the observables hold them, with no trimming or number
            // parsing.
            company.companyName = viewModel1.nameInput.get();
            company.targetPrice = viewModel1.codeInput.get();
            company.entryPrice = viewModel1.priceInput.get();
            company.description = viewModel1.quantityInput.get();

            // The task runs on a new thread, and finish() is called right after start(), without
            // waiting for it. It inserts in add mode and updates in edit mode.
            Thread worker = new Thread(new SaveCompanyTask(viewModel1, company));
            worker.start();
            viewModel1.activity.finish();
        }
    }
}
