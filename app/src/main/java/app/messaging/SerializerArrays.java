/*
 * Arrays of serializers that the generated serializers hand out; EMPTY is the one of a class with
 * no type parameters (kotlinx's own empty array).
 */
package app.messaging;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerializerArrays {
    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private SerializerArrays() {
    }
}
