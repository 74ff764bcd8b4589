/*
 * Returns the config pairs as an ImmutableList of ConfigPairWrapper edges, each unwrapped through
 * getConfigPair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ConfigPairList extends GraphQLTreeNode implements BadgeStoryList {
    public ConfigPairList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getConfigPairs() {
        return getTreeList(1524292708, ConfigPairWrapper.class);
    }
}
