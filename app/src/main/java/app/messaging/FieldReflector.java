/*
 * Reads a field by name from any object through reflection. The search starts at the object's
 * class and moves up through its superclasses. Each field it finds is stored in a static map, so a
 * later read of the same name on the same class skips the search.
 */
package app.messaging;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.HashMap;

import redex.$StoreFenceHelper;

public abstract class FieldReflector {
    public static Object sharedValue;
    /** Fields found so far, keyed by field name and the class of the object they were read from. */
    public static final HashMap fieldCache = CollectionUtils2.newHashMap();

    /** Reads the named field from the object, searching superclasses too; null if no class declares it. */
    public static final Object getFieldValue(final String fieldName, final Object obj) {
        try {
            Class cls = obj.getClass();
            FieldCacheKey cacheKey = new FieldCacheKey();
            cacheKey.name = fieldName;
            cacheKey.owner = cls;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AbstractMap cache = fieldCache;
            Field field = (Field) cache.get(cacheKey);
            if (field == null) {
                search:
                while (true) {
                    Field[] declaredFields = cls.getDeclaredFields();
                    Preconditions.checkNotNullResult(declaredFields);
                    for (Field f : declaredFields) {
                        if (Preconditions.areEqual(f.getName(), fieldName)) {
                            f.setAccessible(true);
                            // The key holds the object's own class even when the field came from a
                            // superclass, so the next lookup from that class hits the cache.
                            cache.put(cacheKey, f);
                            field = f;
                            break search;
                        }
                    }
                    cls = cls.getSuperclass();
                    // Absent fields are not cached, so each lookup of a missing name walks the
                    // whole hierarchy again.
                    if (cls == null) {
                        return null;
                    }
                }
            }
            return field.get(obj);
        } catch (Throwable t) {
            // Checked exceptions such as IllegalAccessException are rethrown unchanged without
            // being declared, so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
