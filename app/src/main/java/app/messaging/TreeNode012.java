/*
 * Marker tree node: type and data go straight to GraphQlTree.
 */
package app.messaging;

public final class TreeNode012 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode012(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
