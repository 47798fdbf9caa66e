// Stand-in for Play Billing (shrunk name): the billing client (a end connection, b is ready, c query purchases, d start connection).
package c.a.a.a;

public abstract class a_2 {
    public abstract void a();

    public abstract boolean b();

    public abstract void c(String skuType, h_2 listener);

    public abstract void d(c_2 listener);
}
