/*
 * One-method hook implemented by CoinRefresher and DonateViewModel.
 */
package app.billing;

public interface Refreshable {
  void refresh();
}
