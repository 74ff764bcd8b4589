/*
 * Immutable pair of an int count and a byte tag, both zero by default.
 */
package app.messaging;

public final class ByteIntPair {
   public final int count;
   public final byte tag;

   public ByteIntPair() {
      this(0, (byte)0);
   }

   public ByteIntPair(int count, byte tag) {
      this.tag = tag;
      this.count = count;
   }
}
