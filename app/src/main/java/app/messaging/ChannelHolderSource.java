/*
 * A media root's channel block: the channel's URI node and the channel itself (ChannelHolder3
 * builds them as UriLeafTwo and ChannelNode3).
 */
package app.messaging;

public interface ChannelHolderSource extends GraphQlNodeMarker {
    UriSource4 getChannelUri();

    ShareListSource getChannel();
}
