/*
 * Stores one ChannelFragment reference in a final field; the class does no selecting itself.
 */
package app.messaging;

public final class CommunityChannelSelector {
    public final ChannelFragment channelFragment;

    public CommunityChannelSelector(ChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }
}
