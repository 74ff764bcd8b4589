/*
 * Holds attribute values as a map plus shared metadata; the convenience constructors build a
 * single-entry values map from one key and value wrapped with its attributes and source.
 */
package app.messaging;

import java.util.Map;

public final class ThreadAttributeBundle {
    public final Map values;
    public final Map metadata;

    public ThreadAttributeBundle(Map values, Map metadata) {
        Preconditions2.checkParameterNotNull(values, 0);
        Preconditions2.checkParameterNotNull(metadata, 1);
        this.values = values;
        this.metadata = metadata;
    }

    // Bits of mask mark arguments that take their default value
    public ThreadAttributeBundle(ThreadAttributeSource source, Object value, String key, Map attributes, Map metadata, int mask) {
        // Example: mask 0x18 sets bits 8 and 0x10, so attributes are kept while metadata becomes
        // an empty map and source becomes UNKNOWN.
        this(key, value, (mask & 4) != 0 ? MapFactory2.emptyMap() : attributes, (mask & 8) != 0 ? MapFactory2.emptyMap() : metadata, (mask & 0x10) != 0 ? ThreadAttributeSource.UNKNOWN : source);
    }

    private ThreadAttributeBundle(String key, Object value, Map attributes, Map metadata, ThreadAttributeSource source) {
        // The same metadata map is null-checked in singleValue and stored as the bundle's own
        // metadata.
        this(singleValue(key, value, attributes, metadata, source), metadata);
    }

    private static Map singleValue(String key, Object value, Map attributes, Map metadata, ThreadAttributeSource source) {
        Preconditions2.checkParameterNotNull(key, 0);
        Preconditions2.checkParameterNotNull(attributes, 2);
        Preconditions2.checkParameterNotNull(metadata, 3);
        Preconditions2.checkParameterNotNull(source, 4);
        ValueWithAttributes entry = new ValueWithAttributes(source, value, attributes);
        return MapFactory.mapOf(new Pair2(key, entry));
    }
}
