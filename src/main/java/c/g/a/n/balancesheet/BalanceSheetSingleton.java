package c.g.a.n.balancesheet;

/**
 * Shares data between the screens of the Balance Sheet Calculator.
 */
public class BalanceSheetSingleton {

    /**
     * Public so callers can reset it to null.
     */
    public static BalanceSheetSingleton instance;

    // Singleton members:

    public BalanceSheetViewModel sheet;

    /**
     * Get singleton shared data instance.
     *
     * @return singleton instance
     */
    public static BalanceSheetSingleton getInstance() {
        // Created lazily on first access and reused until instance is reset to null.
        if (BalanceSheetSingleton.instance == null) {
            BalanceSheetSingleton.instance = new BalanceSheetSingleton();
        }
        return BalanceSheetSingleton.instance;
    }
}
