/*
 * A channel: its caption and its id.
 */
package app.messaging;

public interface ChannelLike {
    String getChannelCaption();
    String getId();
}
