/*
 * Wraps a ElementNode as a GraphNode and adds no accessors of its own.
 */
package app.messaging;

public final class CacheNodeE extends ReactionEntry implements GraphNode {
	
	public CacheNodeE(ElementNode node) {
		super(node);
	}
}
