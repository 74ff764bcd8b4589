/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode040 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode040(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
