/*
 * Top-level story data with two optional branches: stories run through StoryFeedContainer to
 * FeedConfigNode, and posts run through PostSummaryList to ThreadNode6 summaries.
 */
package app.messaging;

public final class StoryFeedData extends GraphQLTreeNode implements StoryTopLevelNode {
    public StoryFeedData(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public OwnerRef2 getStories() {
        return (OwnerRef2) getCachedNullableTree(106164915, StoryFeedContainer.class, 1648353172);
    }

    @Override
    public CommentEdgeList getPosts() {
        return (CommentEdgeList) getCachedNullableTree(1697943580, PostSummaryList.class, 1813591514);
    }
}
