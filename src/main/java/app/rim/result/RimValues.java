package app.rim.result;

/**
 * One year of a residual income table: the values written by the calculation, already formatted.
 * type is 1 for the table with declining ROE and 2 for the one with rising ROE.
 */
public class RimValues {
    public int type;
    public String year;
    public String roe;
    public String discountRate;
    public String beginningBookValue;
    public String earnings;
    public String dividends;
    public String endingBookValue;
    public String residualIncome;
    public String presentValue;
}
