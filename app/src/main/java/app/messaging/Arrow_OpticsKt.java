/*
 * Decoding step the generated JSON serializers share: reads a nullable string element, given the
 * value held so far.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

public final class Arrow_OpticsKt {
    private Arrow_OpticsKt() {
    }

    public static String readStringFromSerial(String previous, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (String) decoder.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, previous);
    }
}
