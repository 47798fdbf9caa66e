package app.ui.company.edit;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;

/**
 * Form state for adding or editing a company; each input has a matching error field.
 */
public class AddCompanyViewModel {
    public final ObservableField<String> nameInput = new ObservableField<>();
    public final ObservableField<String> nameError = new ObservableField<>();
    public final ObservableField<String> codeInput = new ObservableField<>();
    public final ObservableField<String> codeError = new ObservableField<>();
    public final ObservableField<String> priceInput = new ObservableField<>();
    public final ObservableField<String> priceError = new ObservableField<>();
    public final ObservableField<String> quantityInput = new ObservableField<>();
    public final ObservableField<String> quantityError = new ObservableField<>();
    /**
     * Shows update in edit mode and add otherwise.
     */
    public final ObservableField<String> buttonLabel = new ObservableField<>();

    public AddCompanyViewModel(Activity activity,
                               boolean isEditMode,
                               int pageId) {
        // Save and delete tasks reach the database through this activity.
        this.activity = activity;
        // pageId is used as the company id for loading in edit mode.
        this.companyId = pageId;
        // In edit mode the inputs are filled later by a background thread, so they may be empty at
        // first.
        this.isEditMode = isEditMode;
        // set text on button based on mode
        if (this.isEditMode) {
            // set text on update button
            this.buttonLabel.set(activity.getResources().getString(R.string.update));
            // load company details from database
            new Thread(new LoadCompanyTask(this, activity, pageId)).start();
        } else {
            // set text on add button
            StringUtils.setResourceText(activity, R.string.add, buttonLabel);
        }
        // clears a field's error once its input is valid
        Observable.OnPropertyChangedCallback callback =
                new Observable.OnPropertyChangedCallback() {
                    // One callback serves all four inputs, choosing by which field fired. It only
                    // clears errors and never sets one. Name and quantity use the isValidPassword
                    // check, while code and price use isDecimalNumber.
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // if triggered by name field
                        if (sender == nameInput) {
                            // if field is valid
                            if (AppUtils.isValidPassword(nameInput.get()))
                                // set error to empty string
                                nameError.set("");
                        }
                        // if triggered by code field
                        else if (sender == codeInput) {
                            // if field is valid
                            if (AppUtils.isDecimalNumber(codeInput.get()))
                                // set error to empty string
                                codeError.set("");
                        }
                        // if triggered by price field
                        else if (sender == priceInput) {
                            // if field is valid
                            if (AppUtils.isDecimalNumber(priceInput.get()))
                                // set error to empty string
                                priceError.set("");
                        }
                        // if triggered by quantity field
                        else if (sender == quantityInput) {
                            // if field is valid
                            if (AppUtils.isValidPassword(quantityInput.get()))
                                // set error to empty string
                                quantityError.set("");
                        }
                    }
                };
        // assign listener to property
        nameInput.addOnPropertyChangedCallback(callback);
        // Without registration an input change would never clear its error.
        codeInput.addOnPropertyChangedCallback(callback);
        priceInput.addOnPropertyChangedCallback(callback);
        quantityInput.addOnPropertyChangedCallback(callback);
    }

    // activity used for resources and database access
    public Activity activity;

    // unique identifier of current company
    public int companyId;

    // whether an existing company is being updated
    public boolean isEditMode;

}
