/*
 * Marker tree node: type and data go straight to GraphQlTree.
 */
package app.messaging;

public final class TreeNode015 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode015(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
