/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode004 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode004(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
