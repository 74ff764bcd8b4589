/*
 * Declares onUnreadCount, which receives a ThreadKey and a boxed Integer count that may be null.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface CutoutFlowLauncher {
    void onUnreadCount(ThreadKey threadKey, Integer count);
}
