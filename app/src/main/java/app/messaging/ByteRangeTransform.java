/*
 * Maps a slice of a byte array, given by an offset and a length, to a byte array result.
 */
package app.messaging;

public interface ByteRangeTransform {
    byte[] transform(byte[] decoderInputBuffer, int offset, int length);
}
