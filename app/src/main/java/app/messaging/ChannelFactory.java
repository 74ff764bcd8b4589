/*
 * Makes channels, as the channel holders and item source providers hand it on.
 */
package app.messaging;

public class ChannelFactory {
}
