/*
 * Reflection lookups made once and kept: findMethod finds a class's declared member by name.
 */
package app.messaging;

import java.lang.reflect.Field;

public abstract class ReflectionUtils {
    /** The declared field of cls named name, made accessible; a missing one is an error of the build. */
    public static ReflectionMethod findMethod(Class cls, String name) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            return new ReflectionMethod(field);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }
}
