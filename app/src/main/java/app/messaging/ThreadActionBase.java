/*
 * Exposes a ThreadKey through its single method.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadActionBase {
    ThreadKey getThreadKey();
}
