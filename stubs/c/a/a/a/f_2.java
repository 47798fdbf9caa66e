// Stand-in for Play Billing (shrunk name): consume parameters; a is the purchase token.
package c.a.a.a;

public final class f_2 {
    public String a;
}
