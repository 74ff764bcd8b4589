/*
 * Decoding of the byte-array elements of the delta envelopes: each envelope's serializer reads its
 * payloadBytes (element 0) and its own payload (element 1) through decodeElement.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ByteArraySerializer;

public final class SerializerHelper {
    private SerializerHelper() {
    }

    /** The byte array at the given index; previous is what was read there before, if anything. */
    public static byte[] decodeElement(byte[] previous, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (byte[]) decoder.decodeSerializableElement(descriptor, index, ByteArraySerializer.INSTANCE, previous);
    }
}
