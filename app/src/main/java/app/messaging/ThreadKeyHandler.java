/*
 * Accepts one ThreadKey and returns nothing to the caller.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadKeyHandler {
    void add(ThreadKey key);
}
