/*
 * Wraps one ChannelInviteFragment in a final field; it holds no settings of its own.
 */
package app.messaging;

public final class PluginSettings {
    public final ChannelInviteFragment channelInviteFragment;

    public PluginSettings(ChannelInviteFragment channelInviteFragment) {
        this.channelInviteFragment = channelInviteFragment;
    }
}
