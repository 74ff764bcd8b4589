/*
 * Wraps a TreeNode as a GraphNode and adds no accessors of its own.
 */
package app.messaging;

public final class CacheNodeE extends ReactionEntry implements GraphNode {
	
	public CacheNodeE(TreeNode node) {
		super(node);
	}
}
