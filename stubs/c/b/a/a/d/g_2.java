// Stand-in for the shrunk chart library's line data (c.b.a.a.d.g): the data sets one chart draws.
package c.b.a.a.d;

import java.util.Arrays;
import java.util.List;

public class g_2 {
    public final List<h_2> dataSets;

    public g_2(h_2... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }
}
