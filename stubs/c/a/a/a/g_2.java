// Stand-in for Play Billing (shrunk name): consume listener, given the result and the purchase token.
package c.a.a.a;

public interface g_2 {
    void a(e_2 result, String purchaseToken);
}
