package c.g.a.n.balancesheet;

/**
 * Model referenced by each balance sheet item.
 */
public interface BalanceSheetModel { }
