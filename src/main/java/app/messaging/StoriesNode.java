/*
 * Story page node with a selected flag and an optional MediaList4, read under the same keys
 * ConfigNode5 uses for its flag and its list.
 */
package app.messaging;

public final class StoriesNode extends GraphQLTreeNode implements ReactionsPageNode {
    public StoriesNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isSelected() {
        return getBooleanValue(892344658);
    }

    @Override
    public ReactionEdgeList getStoryList() {
        return (ReactionEdgeList) getCachedNullableTree(-1483747713, MediaList4.class, 1330970899);
    }
}
