/*
 * Empty marker type that EvEbitdaViewModel implements so each row can reference its model.
 */
package c.g.a.n.evebitda;

public interface EvEbitdaItemContract {
}
