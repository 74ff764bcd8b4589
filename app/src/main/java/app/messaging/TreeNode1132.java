/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode1132 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode1132(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
