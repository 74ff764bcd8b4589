/*
 * Hands out a serializer that a class keeps in a lazy field, such as an enum's cachedSerializer:
 * the serializer is built on the first lookup and the same one is returned after that.
 */
package X;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SerializerLookups {
    private SerializerLookups() {
    }

    public static KSerializer serializerOf(Lazy cachedSerializer) {
        return (KSerializer) cachedSerializer.getValue();
    }
}
