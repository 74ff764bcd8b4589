/*
 * Carries start and end ints with header and body byte arrays; the bounds are not validated here.
 */
package app.messaging;

public final class ByteQuad {
   public int start;
   public int end;
   public byte[] header;
   public byte[] body;
}
