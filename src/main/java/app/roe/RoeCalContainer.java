/*
 * Creates the ROE calculator view model from a context and layout, and keeps both for later use.
 */
package app.roe;

import android.content.Context;
import android.widget.LinearLayout;

public class RoeCalContainer {
    public final RoeCalViewModel viewModel;

    public final Context context;

    public RoeCalContainer(Context context, LinearLayout layout) {
        this.context = context;
        viewModel = new RoeCalViewModel(context, layout);
    }
}
