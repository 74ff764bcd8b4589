/*
 * Tree node wrapping one nullable TreeNode138 child, read through the base class cache under fixed
 * arguments.
 */
package app.messaging;

public final class TreeNode139 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode139(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	public TreeNode138 getWrappedNode() {
		return (TreeNode138) getCachedNullableTree(96801, TreeNode138.class, -1193615320);
	}
}
