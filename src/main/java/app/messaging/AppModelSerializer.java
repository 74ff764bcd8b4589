/*
 * Declares a byte-array codec that encodes objects, decodes objects and decodes raw messages.
 */
package app.messaging;

public interface AppModelSerializer {
    default byte[] encodeObject(Object objectToEncode) {
        return null;
    }

    default Object decodeObject(byte[] encodedData) {
        return null;
    }

    default DecodedMessage decodeMessage(byte[] rawMessage) {
        return null;
    }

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
