/*
 * Mutable public-field holder for one valuation card's text, colours, id and limit.
 */
package app.valuation;

public class ValuationItem {
    public String title;
    public String description;
    public String textColor;
    public String backgroundColor;
    public int id;
    public int limit;
}
