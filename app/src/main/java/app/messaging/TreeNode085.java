/*
 * Accessor-free tree node whose constructor just passes both arguments up.
 */
package app.messaging;

public final class TreeNode085 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode085(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}
}
