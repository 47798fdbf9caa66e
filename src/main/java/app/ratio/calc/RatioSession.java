/*
 * Lazily created shared holder for the chosen ratio type, name and data. Setting instance to null
 * makes the next getInstance start anew.
 */
package app.ratio.calc;

public class RatioSession {
    public static RatioSession instance = null;
    public int ratioType;
    public String ratioName;
    public RatioData data;

    public static RatioSession getInstance() {
        if (instance == null) {
            instance = new RatioSession();
        }
        return instance;
    }

}
