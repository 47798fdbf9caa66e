/*
 * Lazily created static holder for a CalcViewModel that any code can read or replace through its
 * calc field.
 */
package app.calc.pabrai;

public class CalcSingleton {

    public static CalcSingleton instance;
    public CalcViewModel calc;

    public static CalcSingleton getInstance() {
        if (instance == null) {
            instance = new CalcSingleton();
        }
        return instance;
    }
}
