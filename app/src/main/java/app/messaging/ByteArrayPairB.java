/*
 * Has the same layout as the other header and body holder: two byte arrays and no methods.
 */
package app.messaging;

public final class ByteArrayPairB {
   public byte[] header;
   public byte[] body;
}
