// Stand-in for Play Billing's internal result table (shrunk name): the fixed results BillingManager reports.
package app.billing.purchase;

import c.a.a.a.e_2;

public final class p {
    /** Bad input (developer error). */
    public static final e_2 e = result(5);
    /** The client lacks a feature the flow asks for. */
    public static final e_2 f = result(-2);
    public static final e_2 g = result(-2);
    public static final e_2 l = result(-2);
    public static final e_2 m = result(-2);
    /** Not connected to the billing service. */
    public static final e_2 j = result(-1);
    /** The service did not answer in time. */
    public static final e_2 k = result(-3);

    private static e_2 result(int code) {
        e_2 result = new e_2();
        result.a = code;
        return result;
    }
}
