/*
 * Records a reaction string with an optional Integer offset and Long timestamp, with value
 * equality, hashing, text output and protocol writing. Only reaction is required: write checks it
 * first, then emits the present fields in declaration order and ends the struct.
 */
package app.messaging;

import java.io.Serializable;

public final class ReactionInfo2 implements Serializable, Cloneable, ThriftStruct {
   public String reaction;
   /**
    * This offset is an Integer, unlike the Long offset in MediaRange3, and is written through
    * ProtocolUtil.writeI32 under a header with type byte 8.
    */
   public Integer offset;
   public Long timestamp;
   /**
    * The reaction header also carries a SensitiveParamsMap value; the other two are plain headers
    * with ids 2 and 3.
    */
   public static final FieldHeader REACTION_FIELD = new FieldHeader("reaction", SensitiveParamsMap.create(33), (byte)11, (short)1);
   public static final FieldHeader OFFSET_FIELD = AlphaMath.fieldHeader("offset", (byte)8, (short)2);
   public static final FieldHeader TIMESTAMP_FIELD = AlphaMath.fieldHeader("timestamp", (byte)10, (short)3);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.reaction, this.offset, this.timestamp);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof ReactionInfo2) {
               ReactionInfo2 that = (ReactionInfo2)other;
               // Each field uses the helper for its boxed type (strings, integers, longs), and the
               // chain stops at the first difference.
               return StructHelper.fieldEquals(this.reaction, that.reaction, CollectionFactory.isNull(this.reaction), CollectionFactory.isNull(that.reaction))
                  && StructHelper.fieldEquals(
                     this.offset, that.offset, CollectionFactory.isNull(this.offset), CollectionFactory.isNull(that.offset)
                  )
                  && StructHelper.fieldEquals(this.timestamp, that.timestamp, CollectionFactory.isNull(this.timestamp), CollectionFactory.isNull(that.timestamp));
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
      // A missing reaction throws a ProtocolException before anything is written.
      if (this.reaction == null) {
         throw ProtocolException.requiredFieldMissing(this, "Required field 'reaction' was not present! Struct: ");
      } else {
         protocol.writeStructBegin();
         if (this.reaction != null) {
            protocol.writeFieldBegin(REACTION_FIELD);
            protocol.writeString(this.reaction);
         }

         // With offset and timestamp null, only reaction appears between the struct begin and the
         // stop marker.
         if (this.offset != null) {
            protocol.writeFieldBegin(OFFSET_FIELD);
            ProtocolUtil.writeI32(protocol, this.offset);
         }

         if (this.timestamp != null) {
            protocol.writeFieldBegin(TIMESTAMP_FIELD);
            AlphaMath.writeLong(protocol, this.timestamp);
         }

         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
