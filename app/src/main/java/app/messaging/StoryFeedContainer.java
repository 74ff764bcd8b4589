/*
 * Returns its FeedConfigNode through a tree-field lookup; StoryFeedData holds this container as
 * its stories.
 */
package app.messaging;

public final class StoryFeedContainer extends GraphQLTreeNode implements OwnerRef2 {
    public StoryFeedContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StoryTargetRef getStoryFeed() {
        return (StoryTargetRef) getTreeField(FeedConfigNode.class, 266798857);
    }
}
