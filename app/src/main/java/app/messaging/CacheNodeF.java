/*
 * Wraps a ElementNode as a GraphNode and adds no accessors of its own.
 */
package app.messaging;

public final class CacheNodeF extends ReactionEntry implements GraphNode {
	
	public CacheNodeF(ElementNode node) {
		super(node);
	}
}
