/*
 * Creating it builds an AddCompanyViewModel right away, which in edit mode starts loading the
 * company with id pageId on a new thread.
 */
package app.ui.company.edit;

import android.app.Activity;

public class AddCompanyLauncher {
    public final AddCompanyViewModel viewModel;

    public AddCompanyLauncher(Activity activity,
                              boolean isEditMode,
                              int pageId) {
        this.viewModel = new AddCompanyViewModel(activity, isEditMode, pageId);
    }
}
