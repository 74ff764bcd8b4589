/*
 * Child-serializer arrays that generated serializers share.
 */
package app.messaging;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DescriptorHelpers {
    private DescriptorHelpers() {
    }

    /** The element serializers of a class whose one element is a nullable string. */
    public static KSerializer[] singleNullableStringSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
