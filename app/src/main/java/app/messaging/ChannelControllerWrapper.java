/*
 * Carries one ChannelController reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class ChannelControllerWrapper {
    public final ChannelController channelController;

    public ChannelControllerWrapper(ChannelController channelController) {
        this.channelController = channelController;
    }
}
