/*
 * Groups a voice-preview controller, a chat client and an ActionFlow, and the client has the same
 * type as ChatRepositories.client.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

public final class VoiceHolder {
    public HatchVoicePreviewController controller;

    public HatchChatClient client;

    public MutableStateFlow config;
}
