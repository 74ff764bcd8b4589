/*
 * A listener of a messaging channel, carried by ChannelListenerWrapper.
 */
package app.messaging;

public interface ChannelListener {
}
