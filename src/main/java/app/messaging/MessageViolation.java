/*
 * Groups a thread key, a message id string and a nested violation struct into a record with value
 * equality, hashing, text output and protocol writing. No field is required here: write emits
 * whichever fields are non-null, in declaration order, then the stop marker and the struct end.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageViolation implements Serializable, Cloneable, ThriftStruct {
   public ThreadKeyContext threadKey;
   public String messageId;
   public ViolationInfo violation;
   public static final FieldHeader THREAD_KEY_FIELD = AlphaMath.fieldHeader("threadKey", (byte)12, (short)1);
   /**
    * Unlike the other two headers, this one comes from a no-argument helper; write pairs it with
    * writeString for the id.
    */
   public static final FieldHeader MESSAGE_ID_FIELD = ProtocolUtil.messageIdField();
   public static final FieldHeader VIOLATION_FIELD = ProtocolUtil.fieldNoIdAlt("violation", (byte)12);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.threadKey, this.messageId, this.violation);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof MessageViolation) {
               MessageViolation that = (MessageViolation)other;
               // messageId goes through the string comparison helper and the two struct fields
               // through the object one, with the chain returning false at the first unequal
               // field.
               return StructHelper.fieldEquals(
                     this.threadKey, that.threadKey, CollectionFactory.isNull(this.threadKey), CollectionFactory.isNull(that.threadKey)
                  )
                  && StructHelper.fieldEquals(
                     this.messageId, that.messageId, CollectionFactory.isNull(this.messageId), CollectionFactory.isNull(that.messageId)
                  )
                  && StructHelper.fieldEquals(
                     this.violation, that.violation, CollectionFactory.isNull(this.violation), CollectionFactory.isNull(that.violation)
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
      // With every field null the output is still complete: struct begin, field stop, struct end,
      // and nothing in between.
      protocol.writeStructBegin();
      if (this.threadKey != null) {
         protocol.writeFieldBegin(THREAD_KEY_FIELD);
         this.threadKey.write(protocol);
      }

      if (this.messageId != null) {
         protocol.writeFieldBegin(MESSAGE_ID_FIELD);
         protocol.writeString(this.messageId);
      }

      if (this.violation != null) {
         protocol.writeFieldBegin(VIOLATION_FIELD);
         this.violation.write(protocol);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }
}
