/*
 * Entry edge for story data, returning a StoryFeedData via the non-null tree accessor.
 */
package app.messaging;

public final class StoryFeedWrapper extends GraphQLTreeNode implements StoryTopLevelEdge {
    public StoryFeedWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StoryTopLevelNode getNode() {
        return (StoryTopLevelNode) getNonNullTree(StoryFeedData.class, -2133822227);
    }
}
