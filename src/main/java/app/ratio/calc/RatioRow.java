package app.ratio.calc;

/**
 * One calculated ratio as it goes into the PDF: value1..value6 are the six yearly inputs,
 * percent1..percent6 the changes between them, average the six-year average and result the
 * current-versus-average comparison.
 */
public class RatioRow {
    public String title;
    public String description;
    public String label;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String percent1;
    public String percent2;
    public String percent3;
    public String percent4;
    public String percent5;
    public String percent6;
    public String average;
    public String result;
}
