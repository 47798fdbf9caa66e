/*
 * Lazily created static holder for a view model; getInstance builds a new one whenever the static
 * field is null.
 */
package app.ddm.multistage;

public class SessionHolder {

    public MultistageDDMViewModel viewModel;
    public static SessionHolder instance;

    public static SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }
}
