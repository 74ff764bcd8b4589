/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode035 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode035(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
