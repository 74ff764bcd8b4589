/*
 * Reads object fields at raw offsets through sun.misc.Unsafe, which UnsafeFinder obtains once as a
 * privileged action.
 */
package app.messaging;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class ObjectFieldAccess {
    public static final ObjectFieldAccess instance = new ObjectFieldAccess(findUnsafe());

    public final Unsafe unsafe;

    public ObjectFieldAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    @SuppressWarnings("removal")
    private static Unsafe findUnsafe() {
        try {
            return (Unsafe) AccessController.doPrivileged(new UnsafeFinder());
        } catch (PrivilegedActionException e) {
            throw new IllegalStateException("Unsafe is not available", e.getCause());
        }
    }

    /** The object held at offset in obj (a field offset as Unsafe.objectFieldOffset gives it). */
    @SuppressWarnings("deprecation")
    public Object getReference(Object obj, long offset) {
        return unsafe.getObject(obj, offset);
    }
}
