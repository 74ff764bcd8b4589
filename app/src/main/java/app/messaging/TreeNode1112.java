/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode1112 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode1112(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
