/*
 * Reads a list of DimensionedNode children through readTreeList, passing one key and the element
 * class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChannelList extends GraphQlTree implements ChannelListLike {
    public ChannelList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getChannels() {
        return readTreeList(1582581742, DimensionedNode.class);
    }
}
