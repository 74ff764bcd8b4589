/*
 * The serializer of an enum under its serial name, given all its constants in declaration order;
 * each constant is written and read by its name. Handed on to kotlinx's simple enum serializer.
 */
package app.messaging;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class EnumSerializers {
    private EnumSerializers() {
    }

    public static <T extends Enum<T>> KSerializer<T> create(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }
}
