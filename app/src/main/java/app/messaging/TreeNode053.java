/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode053 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode053(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
