/*
 * Stand-in for the GraphQL runtime's type provider registry (the maker's generated table, which can't
 * be had): it names the model class that a child tree of a given type tag is read as. Model classes
 * are added with register; a tag with no class reads as no fragment.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeProviderRegistry {
    public static final TypeProviderRegistry DEFAULT = new TypeProviderRegistry();

    private final Map<Integer, Class<?>> classes = new ConcurrentHashMap<>();

    public void register(int typeTag, Class<?> cls) {
        classes.put(typeTag, cls);
    }

    /** The model class registered for typeTag, or null. */
    public Class<?> classFor(int typeTag) {
        return classes.get(typeTag);
    }
}
