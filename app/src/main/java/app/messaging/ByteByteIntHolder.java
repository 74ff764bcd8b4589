/*
 * Immutable holder of two bytes and an int index; the no-argument constructor sets all three to
 * zero.
 */
package app.messaging;

public final class ByteByteIntHolder {
   public final byte firstByte;
   public final int index;
   public final byte secondByte;

   public ByteByteIntHolder() {
      this((byte)0, (byte)0, 0);
   }

   public ByteByteIntHolder(byte firstByte, byte secondByte, int index) {
      this.firstByte = firstByte;
      this.secondByte = secondByte;
      this.index = index;
   }
}
