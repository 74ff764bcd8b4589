package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * The ThreadKey and the SendContext arrive together in one call.
 */
public interface ThreadKeyCallback {
    void onThreadUpdated(ThreadKey threadKey, SendContext sendContext);
}
