/*
 * Supplies a ChannelFactory from its only method and takes no arguments.
 */
package app.messaging;

public interface ItemSourceProvider {
    ChannelFactory get();
}
