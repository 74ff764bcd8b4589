/*
 * Writes a range of bytes of a long, most significant byte first, as two output bytes each, looked
 * up in ShortTable.values; the caller's offset is not advanced, so dest needs room for 2 ×
 * (endByte − startByte) bytes from offset.
 */
package app.messaging;

public abstract class Base64Writer {
   public static final void writeShortBits(long value, int offset, int startByte, byte[] dest, int endByte) {
      int byteIndex = 7 - startByte;
      int lastIndex = 8 - endByte;
      // startByte counts from the top byte and endByte is exclusive, so nothing is written when
      // startByte ≥ endByte; for startByte 2 and endByte 4, the bytes at shifts 40 and 32 fill
      // dest[offset] to dest[offset + 3].
      if (lastIndex <= byteIndex) {
         while (true) {
            int encoded = ShortTable.values[(int)(value >> (byteIndex << 3) & 255L)];
            int next = offset + 1;
            dest[offset] = (byte)(encoded >> 8);
            offset += 2;
            dest[next] = (byte)encoded;
            if (byteIndex == lastIndex) {
               return;
            }

            --byteIndex;
         }
      }
   }
}
