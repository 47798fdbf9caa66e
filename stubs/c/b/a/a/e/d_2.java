// Stand-in for the shrunk chart library's value formatter (c.b.a.a.e.d): turns an axis value into its label.
package c.b.a.a.e;

public abstract class d_2 {
    public abstract String a(float value);
}
