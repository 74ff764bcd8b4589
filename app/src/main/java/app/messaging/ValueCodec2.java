/*
 * Decodes a value from a NuxResultHolder and encodes an arbitrary object.
 */
package app.messaging;

public interface ValueCodec2 {
    Object decode(NuxResultHolder nuxResultHolder);

    void encode(Object obj);
}
