/*
 * Immutable wrapper that keeps the one channel factory reference given at construction.
 */
package app.messaging;

public final class ChannelHolder2 {
    public final ChannelFactory channel;

    public ChannelHolder2(ChannelFactory channel) {
        this.channel = channel;
    }
}
