package c.g.a.n.balancesheet;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

/**
 * One year of balance sheet figures shown as a list row and charted.
 */
public class BalanceSheetItem implements ListItem {
    /** Balance sheet year */
    public final ObservableField<String> year = new ObservableField<>();
    /** Share Capital */
    public final ObservableField<String> shareCapital = new ObservableField<>();
    /** Total reserves */
    public final ObservableField<String> reserves = new ObservableField<>();
    /** Total debt */
    public final ObservableField<String> totalDebt = new ObservableField<>();

    /**
     * BalanceSheetViewModel implements this interface, so it can be passed here.
     */
    public BalanceSheetModel model;

    /**
     * Balance sheet item for one year.
     *
     * @param year balance sheet year
     * @param shareCapital entered share capital
     * @param reserves total reserves
     * @param totalDebt total debt
     * @param model view model
     */
    public BalanceSheetItem(final String year,
                            final String shareCapital,
                            final String reserves,
                            final String totalDebt,
                            final BalanceSheetModel model) {
        this.year.set(year);
        this.shareCapital.set(shareCapital);
        this.reserves.set(reserves);
        this.totalDebt.set(totalDebt);
        // A null argument is stored as null; the chart builder then throws NullPointerException
        // for that field.
        this.model = model;
    }
}
