/*
 * Holds a weak reference to an owner and a last-access time as a long.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakOwnerAccess {
    public WeakReference ownerRef;
    public long lastAccess;
}
