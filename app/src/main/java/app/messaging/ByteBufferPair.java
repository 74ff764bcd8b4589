/*
 * Keeps a key and a value as raw byte arrays; no copying or checks happen here.
 */
package app.messaging;

public final class ByteBufferPair {
   public byte[] key;
   public byte[] value;
}
