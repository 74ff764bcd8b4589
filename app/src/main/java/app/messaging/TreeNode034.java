/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode034 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode034(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
