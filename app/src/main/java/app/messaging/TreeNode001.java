/*
 * Tree node whose one accessor reads a nullable nested RootNode7 child through the base class
 * cache.
 */
package app.messaging;

public final class TreeNode001 extends GraphQlTree implements NestedTreeHolder {
	public TreeNode001(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	@Override
	public RootLike getNestedTree() {
		return (RootLike) getCachedNullableTree(138906628, RootNode7.class, -437238491);
	}
}
