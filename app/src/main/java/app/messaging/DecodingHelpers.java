/*
 * Element readers for generated serializers: each reads one element of the structure at a fixed or
 * given index, passing the value read so far as the previous value.
 */
package app.messaging;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class DecodingHelpers {
    public static String decodeStringAtIndexOne(SerialDescriptor descriptor, CompositeDecoder decoder) {
        return decoder.decodeStringElement(descriptor, 1);
    }

    public static Object decodeNullableAtIndexThree(Object previous, KSerializer serializer, SerialDescriptor descriptor, CompositeDecoder decoder) {
        return decoder.decodeNullableSerializableElement(descriptor, 3, serializer, previous);
    }

    public static Object decodeNullableAtIndexSix(Object previous, KSerializer serializer, SerialDescriptor descriptor, CompositeDecoder decoder) {
        return decoder.decodeNullableSerializableElement(descriptor, 6, serializer, previous);
    }

    public static Object decodeNullableAtIndexSeven(Object previous, KSerializer serializer, SerialDescriptor descriptor, CompositeDecoder decoder) {
        return decoder.decodeNullableSerializableElement(descriptor, 7, serializer, previous);
    }

    public static Boolean decodeNullableBoolean(Boolean previous, KSerializer serializer, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (Boolean) decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    /** Reads the nullable element at index with the serializer that the lazy holder at that index gives. */
    public static Object decodeLazyElement(Object previous, SerialDescriptor descriptor, CompositeDecoder decoder, Lazy[] serializers, int index) {
        return decoder.decodeNullableSerializableElement(descriptor, index, (KSerializer) serializers[index].getValue(), previous);
    }
}
