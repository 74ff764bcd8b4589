/*
 * Pairs an int offset with a byte array; nothing here checks the offset against the array length.
 */
package app.messaging;

public final class ByteChunk {
   public int offset;
   public byte[] bytes;
}
