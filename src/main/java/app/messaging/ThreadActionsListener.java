/*
 * A view that ThreadActionsListenerImpl implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadActionsListener {
    void openStickerKeyboard();

    void prefillComposer(Message message);

    void onMessageAction(MessageRow messageRow, Message message);

    void onThreadKeyUpdate(ThreadKey threadKey);

    void showKeyboard();
}
