/*
 * Holds a header and a body as separate byte arrays; both start null until set.
 */
package app.messaging;

public final class ByteArrayPair {
   public byte[] header;
   public byte[] body;
}
