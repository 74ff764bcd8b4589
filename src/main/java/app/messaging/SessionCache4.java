/*
 * Looks up an ImageLoaderRef in a shared concurrent map whose keys are NamespacedId2 objects
 * wrapping the given string. It returns null when no session entry exists for that id.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionCache4 {
    public static final ConcurrentHashMap sessions = CoroutineUtils.newConcurrentMap();

    public static final ImageLoaderRef getSession(String str) {
        Preconditions2.checkNotNull(str);
        // A fresh key object is built for each lookup, so matching depends on NamespacedId2
        // equality rather than on identity.
        NamespacedId2 namespacedId2 = new NamespacedId2(str);
        SessionEntry sessionEntry = (SessionEntry) sessions.get(namespacedId2);
        if (sessionEntry != null) {
            return sessionEntry.loader;
        }
        return null;
    }
}
