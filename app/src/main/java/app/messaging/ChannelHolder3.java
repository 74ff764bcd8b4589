/*
 * Joins a channel URI child, built as UriLeafTwo, with the channel itself, built as ChannelNode3.
 * MediaRootNode3.getChannelBlock builds this holder.
 */
package app.messaging;

public final class ChannelHolder3 extends GraphQlTree implements ChannelHolderSource {
    public ChannelHolder3(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final UriSource4 getChannelUri() {
        return (UriSource4) getCachedTreeAlt(UriLeafTwo.class, -1235970513);
    }

    @Override
    public final ShareListSource getChannel() {
        return (ShareListSource) getCachedNullableTree(109770997, ChannelNode3.class, 1239622167);
    }
}
