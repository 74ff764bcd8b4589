/*
 * The channel service that ServiceHolderV looks up.
 */
package app.messaging;

public interface ChannelService {
}
