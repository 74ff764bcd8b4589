/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode016 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode016(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
