/*
 * Builds one form view model from the given activity and host and exposes it through a public
 * field.
 */
package stock.calc.comparable.ui;

import android.app.Activity;

import app.comparable.ComparableHost;

public class ComparableFormHolder {

    public ComparableFormViewModel viewModel;

    public ComparableFormHolder(Activity activity, ComparableHost presenter) {
        viewModel = new ComparableFormViewModel(activity, presenter);
    }
}
