/*
 * Holds one ChannelInviteSource, fixed at construction in a final field.
 */
package app.messaging;

public final class ChannelInviteSourceHolder {
    public final ChannelInviteSource source;

    public ChannelInviteSourceHolder(final ChannelInviteSource source) {
        this.source = source;
    }
}
