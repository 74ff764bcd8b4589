/*
 * A key made from a class (and an optional qualifier), for looking up view models, plugins and
 * registered types. Two keys are equal when their class and qualifier are.
 */
package app.messaging;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassKey {
    private static final Set<String> REGISTERED = ConcurrentHashMap.newKeySet();

    public final Class<?> cls;
    public final Object qualifier;

    public ClassKey(Class<?> cls) {
        this(cls, null);
    }

    public ClassKey(Class<?> cls, Object qualifier) {
        this.cls = cls;
        this.qualifier = qualifier;
    }

    public static String nameOf(Class<?> cls) {
        return cls.getName();
    }

    /** Notes that cls has been loaded and used; returns whether it was new. */
    public static boolean registerClass(Class<?> cls) {
        return REGISTERED.add(cls.getName());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassKey)) {
            return false;
        }
        ClassKey key = (ClassKey) other;
        return cls.equals(key.cls) && Objects.equals(qualifier, key.qualifier);
    }

    @Override
    public int hashCode() {
        return 31 * cls.hashCode() + Objects.hashCode(qualifier);
    }

    @Override
    public String toString() {
        return qualifier == null ? cls.getName() : cls.getName() + ":" + qualifier;
    }
}
