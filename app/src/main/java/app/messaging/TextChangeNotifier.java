/*
 * Notifies each listener in the set that the thread changed, in the set's iteration order. The key
 * must be non-null; an empty set does nothing.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Iterator;
import java.util.Set;

/**
 * Notifies the listeners of a thread key.
 */
public abstract class TextChangeNotifier {

    public static final void notifyTypingListeners(ThreadKey threadKey, Set listeners) {
        Checks.checkArgNotNull(threadKey, 0);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ThreadKeyListener) it.next()).onThreadChanged(threadKey);
        }
    }
}
