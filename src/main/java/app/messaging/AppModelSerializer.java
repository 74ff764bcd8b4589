/*
 * Declares a byte-array codec that encodes objects, decodes objects and decodes raw messages.
 */
package app.messaging;

public interface AppModelSerializer {
    byte[] encodeObject(Object objectToEncode);

    Object decodeObject(byte[] encodedData);

    DecodedMessage decodeMessage(byte[] rawMessage);

    default AttachmentProto parseBytes(byte[] bytes) {
        return null;
    }

    default Object parseItem(byte[] bytes) {
        return null;
    }

    default byte[] serializeItem(Object item) {
        return null;
    }
}
