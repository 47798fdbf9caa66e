/*
 * Keeps one lazily created shared instance, reached through getInstance, with a public
 * ObmeNiaFields slot.
 */
package app.obmenia.ui;

public class InputHolder {

    public ObmeNiaFields inputs;
    public static InputHolder instance;

    public static InputHolder getInstance() {
        if (instance == null) instance = new InputHolder();
        return instance;
    }
}
