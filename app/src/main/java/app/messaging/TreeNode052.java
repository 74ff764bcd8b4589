/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode052 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode052(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
