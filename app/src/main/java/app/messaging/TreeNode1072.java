/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode1072 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode1072(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
