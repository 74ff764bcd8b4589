/*
 * Decodes a byte array by wrapping it in a ProtocolDefaults stream reader and letting the given
 * factory build the object from that stream.
 */
package app.messaging;

import java.io.ByteArrayInputStream;

public abstract class ByteStreamDecoder {
    public static ProtocolBase decodeBytes(SerializableFactory serializableFactory, byte[] bArr) {
        ProtocolSettings protocolSettings = ProtocolDefaults.DEFAULT;
        ProtocolDefaults protocolDefaults2 = new ProtocolDefaults(new ByteArrayInputStream(bArr));
        return serializableFactory.createSerializable(protocolDefaults2);
    }
}
