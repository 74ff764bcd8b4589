/*
 * Marker tree node: type and data go straight to GraphQlTree.
 */
package app.messaging;

public final class TreeNode1032 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode1032(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
