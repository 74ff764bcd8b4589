/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode092 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode092(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
