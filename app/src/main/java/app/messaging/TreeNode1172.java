/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode1172 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode1172(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
