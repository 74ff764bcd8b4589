/*
 * A node that holds a price provider; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface PriceHolder2 {
	PriceProvider getPriceProvider();
}
