/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode019 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode019(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
