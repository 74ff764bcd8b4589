/*
 * Holds one message record as a required metadata struct plus optional content and extra-metadata
 * structs, and gives it value equality, a hash, readable text and output through a ProtocolBase.
 * equals and hashCode read the same three fields, so a field added to one must be added to the
 * other. write checks the required field first, then emits each non-null field under its static
 * header and closes with a stop marker and the struct end.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageEnvelope implements Serializable, Cloneable, ThriftStruct {
   public MessageMetadata4 messageMetadata;
   public MessageContent2 bakedView;
   public StoryMetadata extensibleMetadata;
   /**
    * Header for field 1 with type byte 12, the same byte the other two nested-struct headers use;
    * those two are built by helpers from a name and type byte only.
    */
   public static final FieldHeader MESSAGE_METADATA_FIELD = AlphaMath.fieldHeader("messageMetadata", (byte)12, (short)1);
   public static final FieldHeader BAKED_VIEW_FIELD = ProtocolUtil.fieldNoId("bakedView", (byte)12);
   public static final FieldHeader EXTENSIBLE_METADATA_FIELD = ProtocolUtil.fieldNoIdAlt("extensibleMetadata", (byte)12);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.messageMetadata, this.bakedView, this.extensibleMetadata);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof MessageEnvelope) {
               MessageEnvelope that = (MessageEnvelope)other;
               // Fields are compared in declaration order and the && chain stops at the first
               // mismatch, so when messageMetadata differs, bakedView and extensibleMetadata are
               // never examined.
               return StructHelper.fieldEquals(
                  this.messageMetadata,
                  that.messageMetadata,
                  CollectionFactory.isNull(this.messageMetadata),
                  CollectionFactory.isNull(that.messageMetadata)
               )
                  && StructHelper.fieldEquals(
                     this.bakedView, that.bakedView, CollectionFactory.isNull(this.bakedView), CollectionFactory.isNull(that.bakedView)
                  )
                  && StructHelper.fieldEquals(
                     this.extensibleMetadata,
                     that.extensibleMetadata,
                     CollectionFactory.isNull(this.extensibleMetadata),
                     CollectionFactory.isNull(that.extensibleMetadata)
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
      // The required check runs before writeStructBegin, so a missing messageMetadata throws and
      // nothing for this struct reaches the protocol.
      if (this.messageMetadata == null) {
         throw ProtocolException.missingRequiredField(this, "Required field 'messageMetadata' was not present! Struct: ");
      } else {
         protocol.writeStructBegin();
         if (this.messageMetadata != null) {
            protocol.writeFieldBegin(MESSAGE_METADATA_FIELD);
            this.messageMetadata.write(protocol);
         }

         if (this.bakedView != null) {
            protocol.writeFieldBegin(BAKED_VIEW_FIELD);
            this.bakedView.write(protocol);
         }

         if (this.extensibleMetadata != null) {
            protocol.writeFieldBegin(EXTENSIBLE_METADATA_FIELD);
            this.extensibleMetadata.write(protocol);
         }

         // Every written struct ends with the field stop marker and then the struct end; with only
         // messageMetadata set the output is begin, one field, stop, end.
         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
