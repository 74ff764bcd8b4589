/*
 * Feed source with stories and posts branches, each gated by its own boolean variable before a
 * two-key concrete-reinterpret lookup.
 */
package app.messaging;

public final class FeedSourceNode extends GraphQLTreeNode implements StoryActorsNode {
    public FeedSourceNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ReactionsPageNode getStories() {
        // fetch_stories is compared with getDisabledStateValue, unlike fetch_posts; a match
        // returns null and the field is never read.
        if (CollectionUtils2.getDisabledStateValue().equals(getBooleanVariable("fetch_stories"))) {
            return null;
        }
        return (ReactionsPageNode) getCachedNullableConcreteReinterpret(-1450640520, -2089176270, StoriesNode.class, -37315205);
    }

    @Override
    public ActorDetailsNode getPosts() {
        if (CollectionUtils2.getDisabledValue().equals(getBooleanVariable("fetch_posts"))) {
            return null;
        }
        return (ActorDetailsNode) getCachedNullableConcreteReinterpret(-1156023476, 80218325, PostsNode.class, -2071315649);
    }
}
