/*
 * Lazily created static holder for one EvEbitdaViewModel; state stays null until some caller
 * assigns it.
 */
package c.g.a.n.evebitda;

public class EvEbitdaCalHolder {

    public static EvEbitdaCalHolder instance;
    public EvEbitdaViewModel state;

    public static EvEbitdaCalHolder getInstance() {
        if (instance == null) {
            instance = new EvEbitdaCalHolder();
        }
        return instance;
    }
}
