/*
 * Reads a list of ChannelNode children under one key and returns them as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChannelGroup extends GraphQlTree implements ChannelGroupLike {
    public ChannelGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getChannels() {
        return readTreeList(-431350601, ChannelNode.class);
    }
}
