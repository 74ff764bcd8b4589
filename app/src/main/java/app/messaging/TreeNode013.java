/*
 * Accessor-free tree node, returned as a child by TreeNode137.getVariantChild.
 */
package app.messaging;

public final class TreeNode013 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode013(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
