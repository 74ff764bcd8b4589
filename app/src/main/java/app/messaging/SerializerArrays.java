/*
 * Arrays of serializers that the generated serializers hand out as their child serializers, in
 * the order given; EMPTY is the one of a class with no type parameters (kotlinx's own empty array).
 */
package app.messaging;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerializerArrays {
    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static KSerializer[] pair(KSerializer first, KSerializer second) {
        return new KSerializer[]{first, second};
    }

    public static KSerializer[] ofTwo(KSerializer first, KSerializer second) {
        return new KSerializer[]{first, second};
    }

    public static KSerializer[] childSerializersOf(KSerializer first, KSerializer second) {
        return new KSerializer[]{first, second};
    }

    public static KSerializer[] of(KSerializer first, KSerializer second, KSerializer third) {
        return new KSerializer[]{first, second, third};
    }

    public static KSerializer[] ofThree(KSerializer first, KSerializer second, KSerializer third) {
        return new KSerializer[]{first, second, third};
    }

    public static KSerializer[] ofFour(KSerializer first, KSerializer second, KSerializer third, KSerializer fourth) {
        return new KSerializer[]{first, second, third, fourth};
    }

    public static KSerializer[] arrayOfFive(KSerializer first, KSerializer second, KSerializer third, KSerializer fourth, KSerializer fifth) {
        return new KSerializer[]{first, second, third, fourth, fifth};
    }

    /** The child serializers of a class of four nullable strings. */
    public static KSerializer[] fourNullableStringSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullableString, nullableString, nullableString, nullableString};
    }

    private SerializerArrays() {
    }
}
