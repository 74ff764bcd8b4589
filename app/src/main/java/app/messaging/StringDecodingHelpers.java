/*
 * Nullable string element readers for generated serializers, each at a fixed index, passing the
 * value read so far as the previous value.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

public final class StringDecodingHelpers {
    public static String decodeNullableStringAtIndexTwo(String previous, SerialDescriptor descriptor, CompositeDecoder decoder) {
        return (String) decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, previous);
    }

    public static String decodeNullableStringAtIndexFour(String previous, SerialDescriptor descriptor, CompositeDecoder decoder) {
        return (String) decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, previous);
    }
}
