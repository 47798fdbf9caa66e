/*
 * Empty class with no fields or methods; instances carry no state.
 */
package app.valuation;

public class EmptyHolder {
}
