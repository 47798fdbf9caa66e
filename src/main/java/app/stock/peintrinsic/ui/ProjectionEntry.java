/*
 * Four display strings for one projected-dividend row, each copied verbatim into the PDF table.
 */
package app.stock.peintrinsic.ui;

public class ProjectionEntry {
    public String year;
    public String projectedEps;
    public String projectedDividend;
    public String discountDividend;
}
