/*
 * Request and session event whose equality and hash depend only on its keys set, so wrappers
 * holding equal sets compare equal.
 */
package app.messaging;

import java.util.Set;

public final class ThreadKeySetWrapper extends RequestBase implements SessionEvent {
    public Set keys;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadKeySetWrapper)) {
            return false;
        }

        ThreadKeySetWrapper thatWrapper = (ThreadKeySetWrapper) other;
        return Preconditions2.areEqual(keys, thatWrapper.keys);
    }

    @Override
    public int hashCode() {
        // keys must be set before hashing, because the set is dereferenced directly.
        return keys.hashCode();
    }
}
