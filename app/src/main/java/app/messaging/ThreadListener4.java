/*
 * Receives a ThreadKey, or a no-argument clear notification.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadListener4 {
    void onClear();

    void onThread(ThreadKey threadKey);
}
