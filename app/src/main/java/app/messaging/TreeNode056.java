/*
 * Plain tree node with no accessors; its constructor only forwards upward.
 */
package app.messaging;

public final class TreeNode056 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode056(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
