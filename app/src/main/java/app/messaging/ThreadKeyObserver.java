/*
 * Receives a ThreadKey each time a thread is added or removed.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadKeyObserver {
    void onThreadAdded(ThreadKey threadKey);

    void onThreadRemoved(ThreadKey threadKey);
}
