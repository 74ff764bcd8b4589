/*
 * Marker tree node: type and data go straight to GraphQlTree.
 */
package app.messaging;

public final class TreeNode063 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode063(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
