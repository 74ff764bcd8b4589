/*
 * Holds an optional ConfigPairList, one step in the chain ConfigContainer2, ConfigList,
 * ConfigPairList, wrapper, then ConfigPair3.
 */
package app.messaging;

public final class ConfigList extends GraphQLTreeNode implements BadgeStoriesNode {
    public ConfigList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BadgeStoryList getConfigList() {
        return (BadgeStoryList) getCachedNullableTree(1367045418, ConfigPairList.class, -1114843216);
    }
}
