/*
 * Single getter returning a ThreadKey, with no arguments.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadKeyProvider {
    ThreadKey getThreadKey();
}
