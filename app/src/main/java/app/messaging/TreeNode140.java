/*
 * Tree node exposing one nullable TreeNode1022 child, read through the base class cache under
 * fixed arguments.
 */
package app.messaging;

public final class TreeNode140 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode140(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	public TreeNode1022 getNodeChild() {
		return (TreeNode1022) getCachedNullableTree(1862304409, TreeNode1022.class, -1140697378);
	}
}
