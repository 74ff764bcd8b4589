/*
 * When the ViewModel is cleared, the listener is unregistered from the chat client first and then
 * closed, so the client stops delivering to it before it shuts down.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class ChatClientViewModel extends ViewModel {

    public ActionSink chatListener;
    public HatchChatClient chatClient;

    @Override
    public void onCleared() {
        this.chatClient.unregister(this.chatListener);
        this.chatListener.close();
    }
}
