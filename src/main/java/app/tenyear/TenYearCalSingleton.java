/*
 * Lazily creates one shared holder for the ten-year view model; TenYearCloseListener resets it to
 * null.
 */
package app.tenyear;

public class TenYearCalSingleton {

    public static TenYearCalSingleton instance;
    public TenYearCalViewModel container;

    public static TenYearCalSingleton getInstance() {
        if (instance == null) {instance = new TenYearCalSingleton();}
        return instance;
    }
}
