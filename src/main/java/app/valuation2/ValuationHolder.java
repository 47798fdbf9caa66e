/*
 * Lazily created, process-wide holder through which callers can store and share one PE valuation
 * view model.
 */
package app.valuation2;

public class ValuationHolder {

    public static ValuationHolder instance;
    public PeValuationCalViewModel settings;

    public static ValuationHolder getInstance(){
        if (instance == null) instance = new ValuationHolder();
        return instance;
    }
    
}
