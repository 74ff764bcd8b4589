/*
 * Pairs an int count with a byte array; nothing here checks the count against the array length.
 */
package app.messaging;

public final class ByteChunkB {
   public int count;
   public byte[] bytes;
}
