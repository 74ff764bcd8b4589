/*
 * Final reference to one ChannelController, stored as passed with no null check.
 */
package app.messaging;

public final class ChannelControllerHolder {
    public final ChannelController controller;

    public ChannelControllerHolder(ChannelController channelController) {
        this.controller = channelController;
    }
}
