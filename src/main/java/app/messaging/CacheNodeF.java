/*
 * Wraps a TreeNode as a GraphNode and adds no accessors of its own.
 */
package app.messaging;

public final class CacheNodeF extends ReactionEntry implements GraphNode {
	
	public CacheNodeF(TreeNode node) {
		super(node);
	}
}
