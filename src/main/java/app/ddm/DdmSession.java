/*
 * Lazily created static holder for one shared DdmViewModel reference; setting instance to null
 * resets it.
 */
package app.ddm;

public class DdmSession {
    public static DdmSession instance;

    public static DdmSession getInstance() {
        if (instance == null)
            instance = new DdmSession();
        return instance;
    }

    public DdmViewModel viewModel;
}
