/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode022 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode022(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
