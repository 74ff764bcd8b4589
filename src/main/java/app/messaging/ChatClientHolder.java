/*
 * Keeps a client next to a ChatRepositories object, which also has a client field of the same
 * type.
 */
package app.messaging;

import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class ChatClientHolder {
    public HatchChatClient client;

    public ChatRepositories controller;
}
