/*
 * Tree node whose accessor reads its data as a ProfileNode12 through the base class's cached
 * reinterpret call.
 */
package app.messaging;

public final class TreeNode138 extends GraphQlTree implements GraphQlNodeMarker {
	public TreeNode138(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	public ProfileNodeType getReinterpretedNode() {
		return (ProfileNodeType) getCachedReinterpret(-1266601551, ProfileNode12.class, 1536511779);
	}
}
