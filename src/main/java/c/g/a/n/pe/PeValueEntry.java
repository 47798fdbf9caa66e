/*
 * Mutable pair of a label and a numeric value, kept in PeCalcState.peRows.
 */
package c.g.a.n.pe;

public class PeValueEntry {

    public String label;
    public double value;

    public PeValueEntry(String label, double value) {
        this.label = label;
        this.value = value;
    }
}
