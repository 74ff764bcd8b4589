/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode1162 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode1162(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
