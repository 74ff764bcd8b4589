/*
 * A node that carries a price label; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface PriceProvider {
	ItemLabel getPrice();
}
