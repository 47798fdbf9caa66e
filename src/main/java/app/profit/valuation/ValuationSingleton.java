/*
 * Lazily creates one shared instance whose model field screens can assign and read; the model
 * stays null until it is set.
 */
package app.profit.valuation;

public class ValuationSingleton {
    public static ValuationSingleton instance;
    public ValuationViewModel model;

    public static ValuationSingleton getInstance() {
        if (instance == null) instance = new ValuationSingleton();
        return instance;
    }
}
