/*
 * Lazily creates one shared holder for the ROE view model; RoeCloseListener clears it.
 */
package app.roe;

public class RoeCalSingleton {

    public static RoeCalSingleton instance;
    public RoeCalViewModel calViewModel;

    public static RoeCalSingleton getInstance() {
        if (instance == null) {instance = new RoeCalSingleton();}
        return instance;
    }
}
