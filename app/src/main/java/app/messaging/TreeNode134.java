/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode134 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode134(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
