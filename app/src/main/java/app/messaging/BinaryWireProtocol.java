/*
 * Reads and writes a big-endian binary encoding over a transport: fixed-width integers and floats,
 * length-prefixed UTF-8 strings and byte arrays, field headers, and list, map and set headers.
 * Every fixed-width read and write goes through the one shared scratch buffer, so each read's
 * bytes must be decoded before the next call. On read, length prefixes are checked against
 * configurable limits before anything is allocated, and container element types are checked
 * against a fixed set. Each write method emits exactly the layout that its matching read method
 * expects.
 */
package app.messaging;

import java.nio.charset.StandardCharsets;

public final class BinaryWireProtocol extends ProtocolBase {
   /**
    * Upper bound on list, map and set element counts; zero or a negative value turns the check
    * off.
    */
   public long maxContainerLength;
   /**
    * Upper bound on string and binary byte lengths; zero or a negative value turns the check off.
    */
   public long maxStringLength;
   /**
    * Scratch buffer for every fixed-width read and write; it must hold at least 8 bytes for int64
    * values and is overwritten on each call.
    */
   public byte[] buffer;

   // Rejects negative lengths and lengths above the configured container limit.
   private void checkLength(int length) {
      if (length < 0) {
         throw new ProtocolException(2, Strings2.concatStringInt("Negative length: ", length));
      } else {
         long limit = this.maxContainerLength;
         // The limit is compared as a long, and exceeding it raises code 3, while a negative
         // length raises code 2.
         if (limit > 0L && (long)length > limit) {
            throw new ProtocolException(3, String.format("Container length %s exceeded max allowed %s", length, limit));
         }
      }
   }

   /**
    * Only the low four bits count: 0x1C masks to 12 and passes, while 0, 1, 5, 7 and 9 throw code
    * 1.
    */
   private void checkDataType(byte type) {
      type &= 15;
      if (type != 2 && type != 3) {
         if (type != 4) {
            if (type != 6) {
               if (type != 8) {
                  switch(type) {
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                     return;
                  default:
                     throw new ProtocolException(1, Strings2.concatStringInt("Unexpected data type ", type));
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean readBool() {
      boolean result = false;
      // Only a byte of exactly 1 reads as true; 0, 2 or any other value reads as false.
      if (this.readByte() == (byte)1) {
         result = true;
      }

      return result;
   }

   @Override
   public byte[] readBytes() {
      int length = this.readInt32();
      if (length < 0) {
         throw new ProtocolException(2, Strings2.concatStringInt("Negative length: ", length));
      }
      long limit = this.maxStringLength;
      // The check runs before allocation, so a huge length prefix is rejected instead of
      // allocating the array.
      if (limit > 0L && (long)length > limit) {
         throw new ProtocolException(3, String.format("String/binary length %s exceeded max allowed %s", length, limit));
      }
      byte[] bytes = new byte[length];
      this.transport.readFully(bytes, length);
      return bytes;
   }

   @Override
   public byte readByte() {
      byte[] buf = this.buffer;
      // The single byte lands in buffer[0], which the next call overwrites.
      this.transport.readFully(buf, 1);
      return buf[0];
   }

   @Override
   public double readDouble() {
      // The 64 raw bits are reinterpreted as a double, the inverse of writeDouble.
      return Double.longBitsToDouble(this.readInt64());
   }

   @Override
   public void readFieldEnd() {
   }

   @Override
   public float readFloat() {
      return Float.intBitsToFloat(this.readInt32());
   }

   @Override
   public int readInt32() {
      byte[] buf = this.buffer;
      this.transport.readFully(buf, 4);
      // Bytes come most significant first, so 01 02 03 04 reads as 0x01020304; masking with 255
      // stops a byte such as 0xFF from sign-extending to -1 and filling the high bits with ones.
      int high = BitOps.orShiftedByte(buf, 2, (buf[0] & 255) << 24 | (buf[1] & 255) << 16);
      return buf[3] & 255 | high;
   }

   @Override
   public long readInt64() {
      byte[] buf = this.buffer;
      this.transport.readFully(buf, 8);
      // Each byte is widened to long before shifting, because an int shifted by 56 would only
      // shift by 24 (the shift count is taken mod 32).
      long high = (long)(buf[0] & 255) << 56 | (long)(buf[1] & 255) << 48 | (long)(buf[2] & 255) << 40
            | (long)(buf[3] & 255) << 32 | (long)(buf[4] & 255) << 24 | (long)(buf[5] & 255) << 16
            | (long)(buf[6] & 255) << 8;
      return buf[7] & 255 | high;
   }

   @Override
   public FieldHeader readFieldBegin() {
      byte type = this.readByte();
      short id;
      // Type 0 is the stop marker written by writeFieldStop, so no id follows it; the field name
      // is always empty because names are never on the wire.
      if (type == 0) {
         id = 0;
      } else {
         id = this.readInt16();
      }

      return new FieldHeader("", type, id);
   }

   @Override
   public ByteIntPair readListBegin() {
      byte type = this.readByte();
      int size = this.readInt32();
      // The count is checked before the element type, so a bad count is reported first even when
      // the type is also bad.
      this.checkLength(size);
      this.checkDataType(type);
      return new ByteIntPair(size, type);
   }

   @Override
   public void readListEnd() {
   }

   @Override
   public ByteByteIntHolder readMapBegin() {
      // The order on the wire is key type, value type, then count, matching writeMapBegin.
      byte keyType = this.readByte();
      byte valueType = this.readByte();
      int size = this.readInt32();
      this.checkLength(size);
      this.checkDataType(keyType);
      this.checkDataType(valueType);
      return new ByteByteIntHolder(keyType, valueType, size);
   }

   @Override
   public SetHeader readSetBegin() {
      byte type = this.readByte();
      int size = this.readInt32();
      this.checkLength(size);
      this.checkDataType(type);
      return new SetHeader(size, type);
   }

   @Override
   public String readString() {
      int length = this.readInt32();
      if (length < 0) {
         throw new ProtocolException(2, Strings2.concatStringInt("Negative length: ", length));
      }
      long limit = this.maxStringLength;
      if (limit > 0L && (long)length > limit) {
         throw new ProtocolException(3, String.format("String/binary length %s exceeded max allowed %s", length, limit));
      }
      byte[] bytes = new byte[length];
      this.transport.readFully(bytes, length);
      // The bytes are decoded as UTF-8, and the String constructor replaces malformed sequences
      // with U+FFFD instead of throwing.
      return new String(bytes, StandardCharsets.UTF_8);
   }

   @Override
   public short readInt16() {
      byte[] buf = this.buffer;
      this.transport.readFully(buf, 2);
      int high = (buf[0] & 255) << 8;
      // For example the bytes FF FE give 0xFFFE, which the short cast turns into -2.
      return (short)(buf[1] & 255 | high);
   }

   @Override
   public void writeFieldStop() {
      // A single zero byte ends a struct's fields and is read back by readFieldBegin as type 0.
      this.writeByte((byte)0);
   }

   @Override
   public void writeListEnd() {
   }

   @Override
   public void writeMapEnd() {
   }

   @Override
   public void writeByte(byte value) {
      byte[] buf = this.buffer;
      buf[0] = value;
      this.transport.write(buf, 1);
   }

   @Override
   public void writeDouble(double value) {
      this.writeInt64(Double.doubleToLongBits(value));
   }

   @Override
   public void writeFloat(float value) {
      this.writeInt32(Float.floatToIntBits(value));
   }

   @Override
   public void writeInt32(int value) {
      byte[] buf = this.buffer;
      // For example 0x01020304 is written as 01 02 03 04, the order readInt32 expects.
      buf[0] = (byte)(value >> 24 & 255);
      buf[1] = (byte)(value >> 16 & 255);
      buf[2] = (byte)(value >> 8 & 255);
      buf[3] = (byte)(value & 255);
      this.transport.write(buf, 4);
   }

   @Override
   public void writeInt64(long value) {
      byte[] buf = this.buffer;
      buf[0] = (byte)((int)(value >> 56 & 255L));
      buf[1] = (byte)((int)(value >> 48 & 255L));
      buf[2] = (byte)((int)(value >> 40 & 255L));
      buf[3] = (byte)((int)(value >> 32 & 255L));
      buf[4] = (byte)((int)(value >> 24 & 255L));
      buf[5] = (byte)((int)(value >> 16 & 255L));
      buf[6] = (byte)((int)(value >> 8 & 255L));
      buf[7] = (byte)((int)(value & 255L));
      this.transport.write(buf, 8);
   }

   @Override
   public void writeFieldBegin(FieldHeader header) {
      // Only the type and id are written; the header's name is dropped.
      this.writeByte(header.type);
      this.writeInt16(header.id);
   }

   @Override
   public void writeListBegin(ByteIntPair header) {
      // No length or type check is made on write; the limits apply only when reading.
      this.writeByte(header.tag);
      this.writeInt32(header.count);
   }

   @Override
   public void writeMapBegin(ByteByteIntHolder header) {
      this.writeByte(header.firstByte);
      this.writeByte(header.secondByte);
      this.writeInt32(header.index);
   }

   @Override
   public void writeSetBegin(SetHeader header) {
      this.writeByte(header.elementType);
      this.writeInt32(header.size);
   }

   @Override
   public void writeString(String value) {
      // The length prefix is the UTF-8 byte count, not the character count: "é" is one char but
      // two bytes.
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      int length = bytes.length;
      this.writeInt32(length);
      this.transport.write(bytes, length);
   }

   @Override
   public void writeInt16(short value) {
      byte[] buf = this.buffer;
      buf[0] = (byte)(value >> 8 & 255);
      buf[1] = (byte)(value & 255);
      this.transport.write(buf, 2);
   }

   @Override
   public void writeBool(boolean value) {
      byte encoded;
      // true is written as 1 and false as 0, which readBool maps back.
      if (value) {
         encoded = 1;
      } else {
         encoded = 0;
      }

      this.writeByte(encoded);
   }

   @Override
   public void writeBytes(byte[] bytes) {
      // The whole array is written after its int32 length, the layout readBytes expects.
      int length = bytes.length;
      this.writeInt32(length);
      this.transport.write(bytes, length);
   }
}
