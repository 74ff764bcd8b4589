/*
 * Looks up the session stored for a thread key under the instance lock; null when none is stored.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ThreadSessionCache2 {
    public final Map sessionsByThread = new LinkedHashMap();

    public final synchronized ThreadSession getSession(ThreadKey threadKey) {
        Preconditions2.checkParameter(threadKey, 0);
        return (ThreadSession) this.sessionsByThread.get(threadKey);
    }
}
