/*
 * Carries one ChannelListener reference, fixed at construction and exposed as a final field.
 */
package app.messaging;

public final class ChannelListenerWrapper {
    public final ChannelListener channelListener;

    public ChannelListenerWrapper(ChannelListener channelListener) {
        this.channelListener = channelListener;
    }
}
