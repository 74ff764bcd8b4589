/*
 * Describes an operation on a string key: the key itself, an optional nested op struct and an
 * optional dropIfKeyExists flag. Only key is required for writing. equals and hashCode use all
 * three fields, and write emits them in declaration order before the stop marker and the struct
 * end.
 */
package app.messaging;

import java.io.Serializable;

public final class KeyOperation implements Serializable, Cloneable, ThriftStruct {
   public String key;
   public KeyOperationValue op;
   /**
    * Boxed so that an unset flag stays null and is left out of the output entirely instead of
    * being written as false.
    */
   public Boolean dropIfKeyExists;
   public static final FieldHeader KEY_FIELD = AlphaMath.fieldHeader("key", (byte)11, (short)1);
   /**
    * key and op carry explicit ids 1 and 2; dropIfKeyExists gets its header from a helper given
    * only its name and type byte 2.
    */
   public static final FieldHeader OP_FIELD = AlphaMath.fieldHeader("op", (byte)12, (short)2);
   public static final FieldHeader DROP_IF_KEY_EXISTS_FIELD = ProtocolUtil.fieldNoIdAlt("dropIfKeyExists", (byte)2);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.key, this.op, this.dropIfKeyExists);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof KeyOperation) {
               KeyOperation that = (KeyOperation)other;
               // The key comparison runs first, so two operations on different keys are unequal
               // without op or dropIfKeyExists being compared.
               return StructHelper.fieldEquals(this.key, that.key, CollectionFactory.isNull(this.key), CollectionFactory.isNull(that.key))
                  && StructHelper.fieldEquals(this.op, that.op, CollectionFactory.isNull(this.op), CollectionFactory.isNull(that.op))
                  && StructHelper.fieldEquals(
                     this.dropIfKeyExists,
                     that.dropIfKeyExists,
                     CollectionFactory.isNull(this.dropIfKeyExists),
                     CollectionFactory.isNull(that.dropIfKeyExists)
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
      // A null key throws from ComponentHelper before any output; op and dropIfKeyExists may be
      // null and are then skipped.
      if (this.key == null) {
         throw ProtocolException.missingRequiredField(this, "Required field 'key' was not present! Struct: ");
      } else {
         protocol.writeStructBegin();
         if (this.key != null) {
            protocol.writeFieldBegin(KEY_FIELD);
            protocol.writeString(this.key);
         }

         if (this.op != null) {
            protocol.writeFieldBegin(OP_FIELD);
            this.op.write(protocol);
         }

         if (this.dropIfKeyExists != null) {
            protocol.writeFieldBegin(DROP_IF_KEY_EXISTS_FIELD);
            // A false flag is still written here, because only null skips the field.
            ProtocolUtil.writeBool(protocol, this.dropIfKeyExists);
         }

         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
