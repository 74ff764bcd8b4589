/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode062 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode062(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
