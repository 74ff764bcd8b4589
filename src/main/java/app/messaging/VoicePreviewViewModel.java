/*
 * When cleared, unregisters the voice preview controller from the chat client and then closes it,
 * so the client stops calling it before it shuts down.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

public final class VoicePreviewViewModel extends ViewModel {

    public HatchChatClient chatClient;
    public HatchVoicePreviewController previewController;

    @Override
    public void onCleared() {
        this.chatClient.unregister(this.previewController);
        this.previewController.close();
    }
}
