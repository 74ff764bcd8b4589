/*
 * A member of a class found by name through ReflectionUtils.findMethod, kept for reuse: the
 * declared field of that name, made accessible.
 */
package app.messaging;

import java.lang.reflect.Field;

public final class ReflectionMethod {
    public final Field field;

    public ReflectionMethod(Field field) {
        this.field = field;
    }
}
