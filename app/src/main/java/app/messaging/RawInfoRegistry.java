/*
 * Looks up a _8aR by Class, and checks whether a Class has an entry.
 */
package app.messaging;

import X._8aR;

public interface RawInfoRegistry {
    _8aR getRawInfo(Class clazz);

    boolean hasEntry(Class clazz);
}
