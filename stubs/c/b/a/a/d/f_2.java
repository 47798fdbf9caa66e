// Stand-in for the shrunk chart library's data point (c.b.a.a.d.f): one x/y pair.
package c.b.a.a.d;

public class f_2 {
    public final float x;
    public final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
