/*
 * Immutable wrapper around the HatchChatClient passed to its constructor.
 */
package app.messaging;

import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class ChatClientHolder2 {
    public final HatchChatClient client;

    public ChatClientHolder2(HatchChatClient client) {
        this.client = client;
    }

}
