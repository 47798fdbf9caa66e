/*
 * Three no-argument callbacks: an allow click, a settings click and a dismissal.
 */
package permission;

public interface PermissionDialogListener {

    void onAllowClicked();

    void onSettingsClicked();

    void onDismissed();
}
