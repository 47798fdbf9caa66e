/*
 * Holds the bindable icon, message and button label for a permission dialog, filled once in the
 * constructor from dialogType and showSettings. The host, listener and dialog are only stored.
 * Only dialogType 1 sets the icon and message; any other type leaves both fields unset and sets
 * just the button label.
 */
package permission;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.opengo.stockmonitor.R;

import app.data.BaseActivity;

public class PermissionDialogViewModel {


    public final int dialogType;
    public final boolean showSettings;
    public final PermissionDialogListener listener;
    public final BaseActivity host;
    public final AlertDialog dialog;
    public final ObservableField<Integer> iconRes = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();


    public PermissionDialogViewModel(BaseActivity host, int dialogType, boolean showSettings,
                                     @NonNull PermissionDialogListener listener,
                                     AlertDialog dialog) {


        this.host = host;
        this.dialogType = dialogType;
        this.showSettings = showSettings;
        this.listener = listener;
        this.dialog = dialog;

        // "Settings" when showSettings is true, otherwise "Allow".
        buttonText.set(showSettings ? "Settings" : "Allow");
        // storage permission dialog
        if (dialogType == 1) {

            iconRes.set(R.drawable.ic_folder);
            String msg = ("Target & Entry Price required storage permission for store result pdf file.");
            if (showSettings) {

                // Added only in settings mode, so type 1 with showSettings true gives a two-line
                // message and with false a single line.
                msg += "\nTap Settings > Permissions, and turn \"Storage(Files and media)\" on.";
            }
            message.set(msg);

        }
    }


}
