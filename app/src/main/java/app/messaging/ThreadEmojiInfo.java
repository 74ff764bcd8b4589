/*
 * Carries a thread emoji together with a gamification product description and an optional
 * expiration time, with value equality, a hash, text output and protocol writing. Both string
 * fields are required for output, while the Long expiration time may be left null. write validates
 * first, then emits the non-null fields in declaration order and ends the struct with a stop
 * marker.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadEmojiInfo implements Serializable, Cloneable, ThriftStruct {
   /**
    * Java field names match the header name strings exactly, underscores included.
    */
   public String gamification_product_description;
   public String thread_emoji;
   public Long thread_emoji_expiration_time;
   /**
    * Header for field 1 with type byte 11, the byte the emoji header also uses; the emoji header
    * is built by a helper from a name and type byte only.
    */
   public static final FieldHeader GAMIFICATION_PRODUCT_DESCRIPTION_FIELD = AlphaMath.fieldHeader("gamification_product_description", (byte)11, (short)1);
   public static final FieldHeader THREAD_EMOJI_FIELD = ProtocolUtil.fieldNoId("thread_emoji", (byte)11);
   public static final FieldHeader THREAD_EMOJI_EXPIRATION_TIME_FIELD = AlphaMath.fieldHeader("thread_emoji_expiration_time", (byte)10, (short)3);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.gamification_product_description, this.thread_emoji, this.thread_emoji_expiration_time);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof ThreadEmojiInfo) {
               ThreadEmojiInfo that = (ThreadEmojiInfo)other;
               // Both strings go through equalStrings and the expiration time through equalLongs;
               // each call gets the two values plus their null flags, and the && chain returns
               // false at the first field that differs.
               return StructHelper.fieldEquals(
                     this.gamification_product_description,
                     that.gamification_product_description,
                     CollectionFactory.isNull(this.gamification_product_description),
                     CollectionFactory.isNull(that.gamification_product_description)
                  )
                  && StructHelper.fieldEquals(
                     this.thread_emoji, that.thread_emoji, CollectionFactory.isNull(this.thread_emoji), CollectionFactory.isNull(that.thread_emoji)
                  )
                  && StructHelper.fieldEquals(
                     this.thread_emoji_expiration_time,
                     that.thread_emoji_expiration_time,
                     CollectionFactory.isNull(this.thread_emoji_expiration_time),
                     CollectionFactory.isNull(that.thread_emoji_expiration_time)
                  );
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
      // Checks run in field order, so when both strings are null the error names
      // gamification_product_description; either failure throws before writeStructBegin and leaves
      // the protocol untouched.
      if (this.gamification_product_description == null) {
         throw ProtocolException.create(this, "Required field 'gamification_product_description' was not present! Struct: ");
      } else if (this.thread_emoji == null) {
         throw ProtocolException.create(this, "Required field 'thread_emoji' was not present! Struct: ");
      } else {
         protocol.writeStructBegin();
         if (this.gamification_product_description != null) {
            protocol.writeFieldBegin(GAMIFICATION_PRODUCT_DESCRIPTION_FIELD);
            protocol.writeString(this.gamification_product_description);
         }

         if (this.thread_emoji != null) {
            protocol.writeFieldBegin(THREAD_EMOJI_FIELD);
            protocol.writeString(this.thread_emoji);
         }

         // With the expiration time null the output is begin, description, emoji, stop, end.
         if (this.thread_emoji_expiration_time != null) {
            protocol.writeFieldBegin(THREAD_EMOJI_EXPIRATION_TIME_FIELD);
            AlphaMath.writeLong(protocol, this.thread_emoji_expiration_time);
         }

         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
