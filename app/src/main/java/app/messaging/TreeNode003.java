/*
 * Tree node exposing one nullable child, read as a TreeNode002 through the base class cache and
 * returned as a DetailsHolder.
 */
package app.messaging;

public final class TreeNode003 extends GraphQlTree implements NestedNodeHolder2 {
	public TreeNode003(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	@Override
	public DetailsHolder getNestedNode() {
		return (DetailsHolder) getCachedNullableTree(1838877490, TreeNode002.class, 1914353041);
	}
}
