/*
 * getChannelItems returns a cached tree list, read with getCachedTreeList, whose items are built
 * as NamedUriNode3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChannelNode2 extends GraphQLTreeNode implements ChannelNodeProvider {
    public ChannelNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getChannelItems() {
        return getCachedTreeList(-1103850859, NamedUriNode3.class, 98104300);
    }
}
