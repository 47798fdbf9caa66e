// Stand-in for the shrunk chart library's chart description (c.b.a.a.c.c): holds the text drawn in the chart's corner.
package c.b.a.a.c;

public class c_2 {
    // description text; empty shows none
    public String f = "";
}
