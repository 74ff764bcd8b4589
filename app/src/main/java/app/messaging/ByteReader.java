/*
 * Reads into a byte array at an offset and length, returning an int.
 */
package app.messaging;

public interface ByteReader {
    int read(byte[] value, int offset, int length);
}
