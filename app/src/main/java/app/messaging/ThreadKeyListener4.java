package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Separate add and remove callbacks, both receiving a ThreadKey.
 */
public interface ThreadKeyListener4 {
    void onAdded(ThreadKey key);
    void onRemoved(ThreadKey key);
}
