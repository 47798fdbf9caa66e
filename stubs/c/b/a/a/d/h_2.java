// Stand-in for the shrunk chart library's line data set (c.b.a.a.d.h): points, label, line and circle colour.
package c.b.a.a.d;

import java.util.List;

public class h_2 {
    public final List<f_2> entries;
    public final String label;
    public int color = 0xFF000000;
    public int circleColor = 0xFF000000;

    public h_2(List<f_2> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    // line colour
    public void f0(int color) {
        this.color = color;
    }

    // circle colour
    public void g0(int color) {
        this.circleColor = color;
    }
}
