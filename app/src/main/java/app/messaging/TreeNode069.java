/*
 * Marker tree node: type and data go straight to GraphQlTree.
 */
package app.messaging;

public final class TreeNode069 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode069(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
