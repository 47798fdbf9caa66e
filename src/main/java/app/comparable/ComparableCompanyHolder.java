package app.comparable;

/**
 * Lazily created static holder for the current ComparableHost. getInstance creates a new holder
 * whenever instance is null.
 */
public class ComparableCompanyHolder {
    public static ComparableCompanyHolder instance;
    public ComparableHost host;

    public static ComparableCompanyHolder getInstance() {
        if (instance == null) instance = new ComparableCompanyHolder();
        return instance;
    }
}
