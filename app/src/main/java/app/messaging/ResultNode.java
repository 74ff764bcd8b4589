/*
 * Result node with two accessors that both branch on its own type tag: one returns a nullable
 * TreeNode137 child, the other a cached list of TypedMediaList items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ResultNode extends GraphQlTree implements GraphQlNodeMarker, ComponentAction {
	public ResultNode(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	@Override
	public TreeNode137 getVariantNode() {
		int childTypeTag;
		// The child's type tag depends on this node's concrete type.
		switch (this.mTypeTag) {
			// The child tags chosen here are case labels in TreeNode137.getVariantChild, so that
			// child can resolve its own TreeNode013.
			case -534778733:
				childTypeTag = 1077683988;
				break;
			case 369377121:
				childTypeTag = 1116705372;
				break;
			default:
				return null;
		}
		return (TreeNode137) getCachedNullableTree(806658770, TreeNode137.class, childTypeTag);
	}

	@Override
	public ImmutableList getItemList() {
		int itemTypeTag;
		// The items' type tag depends on this node's concrete type.
		switch (this.mTypeTag) {
			case -534778733:
				itemTypeTag = -532470406;
				break;
			case 369377121:
				itemTypeTag = 1510958600;
				break;
			// Other tags return null instead of an empty list.
			default:
				return null;
		}
		return getCachedTreeList(2091818132, TypedMediaList.class, itemTypeTag);
	}
}
