/*
 * Groups a client with action and widget-destination repositories; ChatClientHolder points at one
 * of these and keeps its own client field of the same type.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class ChatRepositories {
    public HatchChatClient client;

    public HatchActionRepository actions;

    public HatchWidgetDestinationRepository destinations;
}
