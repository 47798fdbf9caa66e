// Stand-in for Play Billing's internal product entry (shrunk name): one SKU to query.
package app.billing.purchase;

public final class r {
    public final String a;

    public r(String sku) {
        this.a = sku;
    }
}
