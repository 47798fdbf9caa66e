/*
 * Lazily created static singleton holding a shared ParagCalcModel, which stays null until a caller
 * assigns it.
 */
package app.parag.ui;

public class ModelHolder {
    public static ModelHolder instance;
    public ParagCalcModel model;

    public static ModelHolder getInstance() {
        if (instance == null) {
            instance = new ModelHolder();
        }
        return instance;
    }
}
