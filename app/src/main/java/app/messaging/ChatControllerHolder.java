/*
 * Final reference to one ChatController, stored as passed without checks.
 */
package app.messaging;

public final class ChatControllerHolder {
    public final ChatController controller;

    public ChatControllerHolder(ChatController chatController) {
        this.controller = chatController;
    }
}
