/*
 * Final reference to one ChannelInviteFragment, stored as passed, never reassigned after
 * construction.
 */
package app.messaging;

public final class ChannelInviteFragmentHolder {
    public final ChannelInviteFragment channelInviteFragment;

    public ChannelInviteFragmentHolder(ChannelInviteFragment channelInviteFragment) {
        this.channelInviteFragment = channelInviteFragment;
    }
}
