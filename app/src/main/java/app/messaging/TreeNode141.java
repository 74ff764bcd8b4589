/*
 * Tree node that returns a cached immutable list of TaggedNode children, choosing the children's
 * type tag from this node's own tag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeNode141 extends GraphQlTree implements GraphQlNodeMarker, ChildListHolder {
	public TreeNode141(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	@Override
	public ImmutableList getChildList() {
		int childTypeTag;
		// The children's type tag depends on this node's concrete type.
		switch (this.mTypeTag) {
			case -1384984663:
				childTypeTag = -131404097;
				break;
			case -962909262:
				childTypeTag = 1244452821;
				break;
			// An unknown tag returns null rather than an empty list, so callers must check for
			// null.
			default:
				return null;
		}
		return getCachedTreeList(2078677755, TaggedNode.class, childTypeTag);
	}
}
