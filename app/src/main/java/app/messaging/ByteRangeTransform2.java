/*
 * Has the same shape as ByteRangeTransform: it takes a byte array with an offset and a length and
 * returns bytes.
 */
package app.messaging;

public interface ByteRangeTransform2 {
    byte[] transform(byte[] decoderInputBuffer, int offset, int length);
}
