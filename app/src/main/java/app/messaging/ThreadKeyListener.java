package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Single-method callback, so a lambda taking a ThreadKey can implement it.
 */
public interface ThreadKeyListener {
    void onThreadChanged(ThreadKey threadKey);
}
