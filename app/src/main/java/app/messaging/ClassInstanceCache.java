/*
 * Maps each class to the McfTypeProvider held in its public static CONVERTER field and caches the
 * answer per class in one shared concurrent map. lookup asks the map, which runs ProviderLoader
 * only when the class is not yet cached. A class without a provider is stored as absentMarker,
 * because ConcurrentHashMap cannot hold null and computeIfAbsent stores nothing when the function
 * returns null. The marker lets a failed search be cached too, and lookup turns it back into null.
 */
package app.messaging;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public abstract class ClassInstanceCache {
    public static final ConcurrentHashMap cache = CoroutineUtils.newConcurrentMap();
    public static final Object absentMarker = CollectionFactory.newObject();

    /**
     * Returns the cached provider for type, or null when the class has none.
     */
    public static final McfTypeProvider lookup(Class type) {
        Preconditions2.checkParameter(type, 0);
        Object cached = cache.computeIfAbsent(type, ProviderLoader.INSTANCE);
        Preconditions2.checkResult(cached);
        return cached == absentMarker ? null : (McfTypeProvider) cached;
    }

    /**
     * Finds the provider of a class: the McfTypeProvider in its public static CONVERTER field, or
     * absentMarker when the class has none.
     */
    public static final class ProviderLoader implements Function<Class, Object> {
        public static final ProviderLoader INSTANCE = new ProviderLoader();

        @Override
        public Object apply(Class type) {
            try {
                Field field = type.getField("CONVERTER");
                // Instance fields are skipped because field.get(null) would throw on them.
                if (Modifier.isStatic(field.getModifiers())) {
                    Object converter = field.get(null);
                    if (converter instanceof McfTypeProvider) {
                        return converter;
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // No readable CONVERTER: the class has no provider.
            }
            return absentMarker;
        }
    }
}
