/*
 * Null-safe equality of two values, as the equals and bind-change checks call it: two nulls are
 * equal, a null and a value are not, else the first value's equals decides. equivalent compares
 * two objects of one class field by field.
 */
package app.messaging;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

public final class ObjectComparer {
    private ObjectComparer() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalValues(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Whether two objects are interchangeable: the same object, or two of one class whose instance
     * fields (its own and its superclasses') hold equal values. Two instances of a class without
     * state are always equivalent.
     */
    public static boolean equivalent(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.getClass() != second.getClass()) {
            return false;
        }
        for (Class<?> type = first.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    if (!Objects.deepEquals(field.get(first), field.get(second))) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return true;
    }
}
