/*
 * Tree node whose one accessor picks a child type tag from its own tag and returns the cached
 * TreeNode013 child.
 */
package app.messaging;

public final class TreeNode137 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode137(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	public TreeNode013 getVariantChild() {
		int childTypeTag;
		// The child's type tag depends on this node's concrete type.
		switch (this.mTypeTag) {
			// Both of these tags map to the same child tag.
			case 231023504:
			case 1077683988:
				childTypeTag = 485676659;
				break;
			case 1116705372:
				childTypeTag = 542953765;
				break;
			// Any other tag returns null without reading the cache.
			default:
				return null;
		}
		return (TreeNode013) getCachedNullableTree(554395104, TreeNode013.class, childTypeTag);
	}
}
