/*
 * Obtains the sun.misc.Unsafe instance as a privileged action by reading Unsafe's declared fields
 * reflectively and returning the first value that is an Unsafe, throwing NoSuchFieldError if none
 * is.
 */
package app.messaging;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction<Object> {
    @Override
    public Object run() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return obj;
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
