/*
 * Marker tree node: type and data go straight to GraphQlTree.
 */
package app.messaging;

public final class TreeNode133 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode133(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
