/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode050 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode050(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
