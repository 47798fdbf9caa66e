// Stand-in for the shrunk chart library's X axis: D is the label position (1 top, 2 bottom).
package c.b.a.a.c;

public class i_2 extends a_2 {
    public int D = 1;
}
