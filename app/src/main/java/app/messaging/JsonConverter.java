/*
 * Recursively converts plain values into kotlinx.serialization JSON elements. Null becomes
 * JsonNull, an existing JsonElement passes through unchanged, and strings, booleans and numbers
 * become primitives. Maps become a JsonObject, and iterables or Object arrays become a JsonArray,
 * with every nested value converted the same way. For example, a map {"a": [1, null]} yields a
 * JsonObject whose "a" is a JsonArray holding a number primitive and JsonNull. Any other type
 * throws with the message "Unsupported Hatch metadata value". whitespaceRegex is a separate
 * pattern matching runs of whitespace.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public abstract class JsonConverter {
    public static final LinkFilter whitespaceRegex = LayoutHelpers.newFromString("\\s+");

    public static final JsonElement toJsonElement(Object value) {
        if (value == null) {
            value = JsonNull.INSTANCE;
        } else if (!(value instanceof JsonElement)) {
            if (value instanceof String) {
                value = JsonElementKt.JsonPrimitive((String) value);
            } else if (value instanceof Boolean) {
                SerialDescriptor descriptor = JsonElementKt.getJsonUnquotedLiteralDescriptor();
                // A Boolean becomes a JsonLiteral that wraps the value object directly.
                value = new JsonLiteral(value, false, null);
            } else if (value instanceof Number) {
                value = JsonElementKt.JsonPrimitive((Number) value);
            } else if (value instanceof Map) {
                Set entries = ((Map) value).entrySet();
                // The target map is sized from the entry set before copying, so filling it does
                // not have to grow it repeatedly.
                AbstractMap map = CoroutineErrors.newMapWithCapacity(ListCopier.mapCapacity(entries));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    Object key = entry.getKey();
                    Object entryValue = entry.getValue();
                    // Only string keys can become JSON object keys
                    if (!(key instanceof String)) {
                        // One non-String key fails the whole map, and the entries already
                        // converted are discarded.
                        throw CollectionFactory.newIllegalArgument();
                    }
                    map.put(key, toJsonElement(entryValue));
                }
                value = new JsonObject(map);
            } else {
                ArrayList list;
                // A Map that is also Iterable never reaches this point, because the Map branch
                // above is checked first.
                if (value instanceof Iterable) {
                    Iterable iterable = (Iterable) value;
                    list = ListCopier.copyOf(iterable);
                    for (Object item : iterable) {
                        list.add(toJsonElement(item));
                    }
                } else {
                    // Primitive arrays such as int[] are not Object[], so they reach this throw.
                    if (!(value instanceof Object[])) {
                        throw CollectionFactory.newIllegalArgument("Unsupported Hatch metadata value");
                    }
                    Object[] items = (Object[]) value;
                    int length = items.length;
                    list = CollectionFactory.newArrayListOfSize(length);
                    for (int i = 0; i < length; i++) {
                        list.add(toJsonElement(items[i]));
                    }
                }
                value = new JsonArray(list);
            }
        }
        return (JsonElement) value;
    }
}
