/*
 * Plain data for one GGM summary: headings plus three table values.
 */
package app.calc.ggm;

public class GgmSummaryRow {
  public String title;
  public String description;
  public String year1Value;
  public String year2Value;
  public String terminalValue;
}
