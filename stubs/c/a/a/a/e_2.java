// Stand-in for Play Billing (shrunk name): a billing result; a is the response code (0 = OK).
package c.a.a.a;

public final class e_2 {
    public int a;
}
