/*
 * Looks up service 32883 in ServiceLocator5, cast to ChannelService, at construction.
 */
package app.messaging;

public final class ServiceHolderV {

    public final ChannelService value = (ChannelService) ServiceLocator5.getService(32883);
}
