/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode055 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode055(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
