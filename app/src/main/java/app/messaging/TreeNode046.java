/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode046 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode046(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
