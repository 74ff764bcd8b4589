/*
 * Holds sessions by id behind weak references; getLiveSession returns null both for a missing key
 * and for a session that has already been collected.
 */
package app.messaging;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionCache5 {
    public final ConcurrentHashMap weakSessions = new ConcurrentHashMap();
    public final ConcurrentHashMap strongSessions = new ConcurrentHashMap();

    public final Object getLiveSession(String sessionKey) {
        Reference ref = (Reference) this.weakSessions.get(sessionKey);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }
}
