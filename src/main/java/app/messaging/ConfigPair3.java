/*
 * Pairs an optional ConfigNode5 with an optional ImageNode15, each read by a concrete-reinterpret
 * lookup that takes two keys. Those second keys match the ones FeedSourceNode passes for its
 * stories and posts.
 */
package app.messaging;

public final class ConfigPair3 extends GraphQLTreeNode implements StoryNode16 {
    public ConfigPair3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StoryMedia getConfig() {
        return (StoryMedia) getCachedNullableConcreteReinterpret(-391743911, -2089176270, ConfigNode5.class, -1427508544);
    }

    @Override
    public StoryBucket2 getImageNode() {
        return (StoryBucket2) getCachedNullableConcreteReinterpret(17745340, 80218325, ImageNode15.class, -2077641236);
    }
}
