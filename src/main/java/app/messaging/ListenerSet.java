/*
 * Holds a set of FolderListener objects; getListeners returns an iterator over that set after
 * calling AccessChecks.verify.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Set;

public final class ListenerSet {
    public final Set listeners = SharedHelpers.newSet();

    public static Iterator getListeners(ListenerSet listenerSet) {
        Set<FolderListener> set = listenerSet.listeners;
        AccessChecks.verify(null);
        return set.iterator();
    }
}
