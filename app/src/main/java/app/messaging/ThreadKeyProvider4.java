/*
 * Interface that supplies a ThreadKey and reports whether it is active.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadKeyProvider4 {
    ThreadKey getThreadKey();

    boolean isActive();
}
