/*
 * Holds an offset, a length and a url, all optional, with value equality, hashing, text output and
 * protocol writing. No field is required, so write has no checks of its own to fail: it writes
 * whichever fields are set, in declaration order, then the stop marker and the struct end.
 */
package app.messaging;

import java.io.Serializable;

public final class MediaRange3 implements Serializable, Cloneable, ThriftStruct {
   public Long offset;
   public Long length;
   public String url;
   /**
    * offset and url have explicit ids 1 and 3; length's header comes from a helper given only a
    * name and type byte.
    */
   public static final FieldHeader OFFSET_FIELD = AlphaMath.fieldHeader("offset", (byte)10, (short)1);
   public static final FieldHeader LENGTH_FIELD = ProtocolUtil.fieldNoId("length", (byte)10);
   public static final FieldHeader URL_FIELD = AlphaMath.fieldHeader("url", (byte)11, (short)3);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.offset, this.length, this.url);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof MediaRange3) {
               MediaRange3 that = (MediaRange3)other;
               // The two Longs go through equalLongs and the url through equalStrings, and the
               // chain stops at the first mismatch.
               return StructHelper.fieldEquals(
                     this.offset, that.offset, CollectionFactory.isNull(this.offset), CollectionFactory.isNull(that.offset)
                  )
                  && StructHelper.fieldEquals(
                     this.length, that.length, CollectionFactory.isNull(this.length), CollectionFactory.isNull(that.length)
                  )
                  && StructHelper.fieldEquals(this.url, that.url, CollectionFactory.isNull(this.url), CollectionFactory.isNull(that.url));
            } else {
               return false;
            }
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public String toString() {
      return StructHelper.describe(this);
   }

   @Override
   public String toIndentedString(int indent, boolean prefixIndentOnFirstLine) {
      return StructHelper.describeIndented(this, indent, prefixIndentOnFirstLine);
   }

   @Override
   public void write(ProtocolBase protocol) {
      // For an instance with only url set, the output is begin, url, stop, end.
      protocol.writeStructBegin();
      if (this.offset != null) {
         protocol.writeFieldBegin(OFFSET_FIELD);
         AlphaMath.writeLong(protocol, this.offset);
      }

      if (this.length != null) {
         protocol.writeFieldBegin(LENGTH_FIELD);
         AlphaMath.writeLong(protocol, this.length);
      }

      if (this.url != null) {
         protocol.writeFieldBegin(URL_FIELD);
         protocol.writeString(this.url);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }
}
