/*
 * Accessor-free tree node, returned as a child by TreeNode140.getNodeChild.
 */
package app.messaging;

public final class TreeNode1022 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode1022(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
