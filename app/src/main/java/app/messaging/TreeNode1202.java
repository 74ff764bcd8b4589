/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode1202 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode1202(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
