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
 * Binds an AddCompanyViewModel (login) and an AddCompanyLauncher (account) to the company form,
 * two-way for the four edit fields. Dirty bits: 0x1 to 0x100 are the nine observed fields with
 * local ids 0 to 8, 0x200 is the launcher, 0x400 the view model, 0x800 a full rebind.
 */
public class CompanyFormBinding extends LoginFormBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no expression, so it is found by id and placed in slot 10.
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    public SaveClickHandler mAccountSaveClickAndroidViewViewOnClickListener;
    /**
     * Copies the edited text back into the view model; nothing is written while the view model or
     * its field is null.
     */
    public InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.nameInput.get()
            //         is login.nameInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameField);
            AddCompanyViewModel login = CompanyFormBinding.this.login;
            boolean loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> loginNameInput = login.nameInput;
                boolean loginNameInputJavaLangObjectNull = (loginNameInput) != (null);
                if (loginNameInputJavaLangObjectNull) {
                    loginNameInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * targetPriceField is paired with codeInput in both directions; this listener and the setText
     * in executeBindings must change together.
     */
    public InverseBindingListener targetPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.codeInput.get()
            //         is login.codeInput.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(targetPriceField);
            AddCompanyViewModel login = CompanyFormBinding.this.login;
            boolean loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> loginCodeInput = login.codeInput;
                boolean loginCodeInputJavaLangObjectNull = (loginCodeInput) != (null);
                if (loginCodeInputJavaLangObjectNull) {
                    loginCodeInput.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener entryPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.priceInput.get()
            //         is login.priceInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryPriceField);
            AddCompanyViewModel login = CompanyFormBinding.this.login;
            boolean loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> loginPriceInput = login.priceInput;
                boolean loginPriceInputJavaLangObjectNull = (loginPriceInput) != (null);
                if (loginPriceInputJavaLangObjectNull) {
                    loginPriceInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * descriptionField is paired with quantityInput in both directions.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.quantityInput.get()
            //         is login.quantityInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionField);
            AddCompanyViewModel login = CompanyFormBinding.this.login;
            boolean loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> loginQuantityInput = login.quantityInput;
                boolean loginQuantityInputJavaLangObjectNull = (loginQuantityInput) != (null);
                if (loginQuantityInputJavaLangObjectNull) {
                    loginQuantityInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets 0x800.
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

    public CompanyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 view slots, indices 0 to 10; slot 10 is filled through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CompanyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed fields, matching local ids 0 to 8.
        super(bindingComponent, root, 9
                , (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[10]);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 2 match the notifyPropertyChanged calls in setAccount and setLogin; any other
        // id returns false.
        boolean variableSet = true;
        // variable id 3 is the launcher, 2 the view model
        if (3 == variableId) {
            setAccount((AddCompanyLauncher) variable);
        }
        else if (2 == variableId) {
            setLogin((AddCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable AddCompanyLauncher Account) {
        this.account = Account;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLogin(@Nullable AddCompanyViewModel Login) {
        this.login = Login;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x800 is in every mask, so every view is still set.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1 << n, and n must equal the updateRegistration index in
        // executeBindings, e.g. quantityError is id 8 and bit 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginPriceInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginPriceError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginCodeInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginQuantityInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoginQuantityError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginNameInput(androidx.databinding.ObservableField<java.lang.String> LoginNameInput, int fieldId) {
        // ObservableField.set notifies with field id 0; other ids are not marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPriceInput(androidx.databinding.ObservableField<java.lang.String> LoginPriceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginNameError(androidx.databinding.ObservableField<java.lang.String> LoginNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPriceError(androidx.databinding.ObservableField<java.lang.String> LoginPriceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginCodeError(androidx.databinding.ObservableField<java.lang.String> LoginCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginCodeInput(androidx.databinding.ObservableField<java.lang.String> LoginCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginButtonLabel(androidx.databinding.ObservableField<java.lang.String> LoginButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginQuantityInput(androidx.databinding.ObservableField<java.lang.String> LoginQuantityInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginQuantityError(androidx.databinding.ObservableField<java.lang.String> LoginQuantityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddCompanyLauncher account = this.account;
        AddCompanyViewModel login = this.login;
        ObservableField<String> loginNameInput = null;
        ObservableField<String> loginPriceInput = null;
        ObservableField<String> loginNameError = null;
        ObservableField<String> loginPriceError = null;
        ObservableField<String> loginCodeError = null;
        ObservableField<String> loginCodeInput = null;
        ObservableField<String> loginButtonLabel = null;
        ObservableField<String> loginQuantityInput = null;
        ObservableField<String> loginQuantityError = null;
        String loginNameInputGet = null;
        String loginPriceInputGet = null;
        String loginNameErrorGet = null;
        String loginPriceErrorGet = null;
        String loginCodeErrorGet = null;
        String loginCodeInputGet = null;
        String loginButtonLabelGet = null;
        String loginQuantityInputGet = null;
        String loginQuantityErrorGet = null;
        SaveClickHandler accountSaveClick = null;

        // reuse one click handler for the current launcher
        if ((dirtyFlags & 0xa00L) != 0 && account != null) {
            accountSaveClick = mAccountSaveClickAndroidViewViewOnClickListener;
            if (accountSaveClick == null) {
                accountSaveClick = new SaveClickHandler();
                mAccountSaveClickAndroidViewViewOnClickListener = accountSaveClick;
            }
            accountSaveClick.presenter = account;
        }
        // Each mask is the field's own bit plus 0x400 and 0x800, e.g. 0xc01 = 0x1 + 0x400 + 0x800,
        // so a new view model re-reads and re-registers every field.
        if ((dirtyFlags & 0xc01L) != 0) {


                if (login != null) {
                    // read login.nameInput
                    loginNameInput = login.nameInput;
                }
                // Registration follows the current view model's field; with a null view model the
                // value read here stays null.
                updateRegistration(0, loginNameInput);


                if (loginNameInput != null) {
                    // read login.nameInput.get()
                    loginNameInputGet = loginNameInput.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                if (login != null) {
                    // read login.priceInput
                    loginPriceInput = login.priceInput;
                }
                updateRegistration(1, loginPriceInput);


                if (loginPriceInput != null) {
                    // read login.priceInput.get()
                    loginPriceInputGet = loginPriceInput.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {


                if (login != null) {
                    // read login.nameError
                    loginNameError = login.nameError;
                }
                updateRegistration(2, loginNameError);


                if (loginNameError != null) {
                    // read login.nameError.get()
                    loginNameErrorGet = loginNameError.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {


                if (login != null) {
                    // read login.priceError
                    loginPriceError = login.priceError;
                }
                updateRegistration(3, loginPriceError);


                if (loginPriceError != null) {
                    // read login.priceError.get()
                    loginPriceErrorGet = loginPriceError.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {


                if (login != null) {
                    // read login.codeError
                    loginCodeError = login.codeError;
                }
                updateRegistration(4, loginCodeError);


                if (loginCodeError != null) {
                    // read login.codeError.get()
                    loginCodeErrorGet = loginCodeError.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {


                if (login != null) {
                    // read login.codeInput
                    loginCodeInput = login.codeInput;
                }
                updateRegistration(5, loginCodeInput);


                if (loginCodeInput != null) {
                    // read login.codeInput.get()
                    loginCodeInputGet = loginCodeInput.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {


                if (login != null) {
                    // read login.buttonLabel
                    loginButtonLabel = login.buttonLabel;
                }
                updateRegistration(6, loginButtonLabel);


                if (loginButtonLabel != null) {
                    // read login.buttonLabel.get()
                    loginButtonLabelGet = loginButtonLabel.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {


                if (login != null) {
                    // read login.quantityInput
                    loginQuantityInput = login.quantityInput;
                }
                updateRegistration(7, loginQuantityInput);


                if (loginQuantityInput != null) {
                    // read login.quantityInput.get()
                    loginQuantityInputGet = loginQuantityInput.get();
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {


                if (login != null) {
                    // read login.quantityError
                    loginQuantityError = login.quantityError;
                }
                updateRegistration(8, loginQuantityError);


                if (loginQuantityError != null) {
                    // read login.quantityError.get()
                    loginQuantityErrorGet = loginQuantityError.get();
                }
        }
        // Errors go to layouts in these pairs: quantityError to descriptionLayout, nameError to
        // companyNameLayout, codeError to targetPriceLayout, priceError to entryPriceLayout.
        if ((dirtyFlags & 0xd00L) != 0) {
            AppUtils.bindErrorMessage(this.descriptionLayout, loginQuantityErrorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            AppUtils.bindErrorMessage(this.companyNameLayout, loginNameErrorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            AppUtils.bindErrorMessage(this.targetPriceLayout, loginCodeErrorGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.saveButton.setOnClickListener(accountSaveClick);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(saveButton, login.buttonLabel.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, loginButtonLabelGet);
        }
        // Typing calls companyNameListener, which sets nameInput, which marks 0x1 and writes the
        // same text back here; TextViewBindingAdapter.setText leaves the view alone when the text
        // is unchanged, which keeps this round trip from looping.
        if ((dirtyFlags & 0xc01L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(companyNameField, login.nameInput.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameField, loginNameInputGet);
        }
        // Watchers are attached only on a full rebind; the listeners are fields, so the same
        // instances serve whichever view model is current.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameField, null, null, null, companyNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.targetPriceField, null, null, null, targetPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entryPriceField, null, null, null, entryPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionField, null, null, null, descriptionListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(targetPriceField, login.codeInput.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetPriceField, loginCodeInputGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(entryPriceField, login.priceInput.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryPriceField, loginPriceInputGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionField, login.quantityInput.get())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionField, loginQuantityInputGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            AppUtils.bindErrorMessage(this.entryPriceLayout, loginPriceErrorGet);
        }
    }

    /**
     * Click handler for the save button. presenter is only assigned when non-null and the handler
     * is only attached then; the view model and its input fields are used without null checks.
     */
    public static class SaveClickHandler implements View.OnClickListener {
        public AddCompanyLauncher presenter;

        @Override
        public void onClick(View view) {
            AddCompanyLauncher presenter = this.presenter;
            AddCompanyViewModel viewModel = presenter.viewModel;
            // Name and quantity use isValidPassword, the two prices use isDecimalNumber. Quantity
            // is optional: an empty or null value passes, and only a non-empty one is checked.
            boolean isNameValid = AppUtils.isValidPassword(viewModel.nameInput.get());
            boolean codeValid = AppUtils.isDecimalNumber(viewModel.codeInput.get());
            boolean isPriceValid = AppUtils.isDecimalNumber(viewModel.priceInput.get());
            boolean isQuantityValid = !TextUtils.isEmpty(viewModel.quantityInput.get())
                    ? AppUtils.isValidPassword(viewModel.quantityInput.get()) : true;

            // If any input fails, each failing field gets its own error text and nothing is saved.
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

            AddCompanyViewModel viewModel1 = presenter.viewModel;
            Company company = new Company();
            // The id is copied only in edit mode; otherwise the Company keeps the id its
            // constructor gives it.
            if (viewModel1.isEditMode)
                company.companyId = viewModel1.companyId;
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
