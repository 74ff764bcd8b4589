/*
 * A view that BroadcastSendHandler implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;
import com.facebook.user.model.User;

public interface SendActions {
    void removeSelection(Selection selection);

    void sendToThread(SendSource source, ThreadKey threadKey, ThreadSummary threadSummary, BroadcastFlowMnetItem broadcastFlowMnetItem, User user, String text);

    void sendToTarget(String target);
}
