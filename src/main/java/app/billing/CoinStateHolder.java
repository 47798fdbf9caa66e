/*
 * Holds one BillingScreen reference and has no behaviour of its own.
 */
package app.billing;

public final class CoinStateHolder {
  public final BillingScreen state;
  
  public CoinStateHolder(BillingScreen paramBillingScreen) {
    this.state = paramBillingScreen;
  }
}
