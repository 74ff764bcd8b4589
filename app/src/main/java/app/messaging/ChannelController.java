/*
 * The controller of a channel, as ChannelControllerHolder and ChannelControllerWrapper keep it to hand
 * on.
 */
package app.messaging;

public class ChannelController {
}
