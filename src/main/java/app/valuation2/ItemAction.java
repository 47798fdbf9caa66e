/*
 * Empty marker type that the view model implements and each ValueItem holds.
 */
package app.valuation2;

public interface ItemAction {
}
