/*
 * Lazily creates one static instance with a view model slot; getInstance builds a new one after
 * instance is nulled.
 */
package stock.calc.dcf.ui;

public class DcfResultHolder {

    public DcfCalViewModel viewModel;
    public static DcfResultHolder instance;

    public static DcfResultHolder getInstance() {
        if (instance == null) {
            instance = new DcfResultHolder();
        }
        return instance;
    }
}
