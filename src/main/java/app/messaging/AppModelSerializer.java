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
}
