/*
 * Records whether a thread is pinned, keyed by a thread key struct, with an optional Long
 * timestamp. equals and hashCode cover the same three fields. write refuses to emit anything until
 * both threadKey and isPinned are set, then writes the present fields in order and closes the
 * struct.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadPinState implements Serializable, Cloneable, ThriftStruct {
   public ThreadKeyContext threadKey;
   /**
    * A boxed Boolean, so that an unset value (null) differs from false; write treats null as a
    * missing required field.
    */
   public Boolean isPinned;
   public Long timestamp;
   public static final FieldHeader THREAD_KEY_FIELD = ProtocolUtil.threadKeyField();
   public static final FieldHeader IS_PINNED_FIELD = ProtocolUtil.booleanField("isPinned");
   /**
    * Header for field 3 with type byte 10, the same byte the other Long headers in these structs
    * use.
    */
   public static final FieldHeader TIMESTAMP_FIELD = AlphaMath.fieldHeader("timestamp", (byte)10, (short)3);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.threadKey, this.isPinned, this.timestamp);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof ThreadPinState) {
               ThreadPinState that = (ThreadPinState)other;
               return StructHelper.fieldEquals(
                     this.threadKey, that.threadKey, CollectionFactory.isNull(this.threadKey), CollectionFactory.isNull(that.threadKey)
                  )
                  && StructHelper.fieldEquals(
                     this.isPinned, that.isPinned, CollectionFactory.isNull(this.isPinned), CollectionFactory.isNull(that.isPinned)
                  )
                  && StructHelper.fieldEquals(
                     this.timestamp, that.timestamp, CollectionFactory.isNull(this.timestamp), CollectionFactory.isNull(that.timestamp)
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
      // threadKey is checked before isPinned, so a struct missing both reports threadKey; that
      // exception is created without the message text the isPinned case passes.
      if (this.threadKey == null) {
         throw ProtocolException.create(this);
      } else if (this.isPinned == null) {
         throw ProtocolException.create(this, "Required field 'isPinned' was not present! Struct: ");
      } else {
         protocol.writeStructBegin();
         if (this.threadKey != null) {
            protocol.writeFieldBegin(THREAD_KEY_FIELD);
            this.threadKey.write(protocol);
         }

         if (this.isPinned != null) {
            protocol.writeFieldBegin(IS_PINNED_FIELD);
            ProtocolUtil.writeBool(protocol, this.isPinned);
         }

         // timestamp is optional: when it is null its header and value are skipped and the output
         // goes straight from isPinned to the stop marker.
         if (this.timestamp != null) {
            protocol.writeFieldBegin(TIMESTAMP_FIELD);
            AlphaMath.writeLong(protocol, this.timestamp);
         }

         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
