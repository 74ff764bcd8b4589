/*
 * Holds the content of a message as an optional body string, an optional sticker id and an
 * optional nested attachment struct. MessageEnvelope refers to it through its bakedView field and
 * writes it by calling write here. No field is required, so write emits whichever fields are set,
 * in order, then the stop marker and the struct end.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageContent2 implements Serializable, Cloneable, ThriftStruct {
   public String body;
   public Long stickerId;
   public MessageAttachment2 attachment;
   /**
    * The body and attachment headers take a SensitiveParamsMap value; stickerId is a plain header
    * with id 2.
    */
   public static final FieldHeader BODY_FIELD = new FieldHeader("body", SensitiveParamsMap.create(34), (byte)11, (short)1);
   public static final FieldHeader STICKER_ID_FIELD = AlphaMath.fieldHeader("stickerId", (byte)10, (short)2);
   public static final FieldHeader ATTACHMENT_FIELD = ProtocolUtil.fieldWithMetaOpt("attachment", SensitiveParamsMap.create(35), (byte)12);

   @Override
   public int hashCode() {
      return ProtocolUtil.hash(this.body, this.stickerId, this.attachment);
   }

   @Override
   public boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (other instanceof MessageContent2) {
               MessageContent2 that = (MessageContent2)other;
               // The && chain compares body, then stickerId, then attachment, and returns false at
               // the first difference.
               return StructHelper.fieldEquals(this.body, that.body, CollectionFactory.isNull(this.body), CollectionFactory.isNull(that.body))
                  && StructHelper.fieldEquals(
                     this.stickerId, that.stickerId, CollectionFactory.isNull(this.stickerId), CollectionFactory.isNull(that.stickerId)
                  )
                  && StructHelper.fieldEquals(
                     this.attachment, that.attachment, CollectionFactory.isNull(this.attachment), CollectionFactory.isNull(that.attachment)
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
      // A content with every field null writes only begin, stop and end.
      protocol.writeStructBegin();
      if (this.body != null) {
         protocol.writeFieldBegin(BODY_FIELD);
         protocol.writeString(this.body);
      }

      if (this.stickerId != null) {
         protocol.writeFieldBegin(STICKER_ID_FIELD);
         AlphaMath.writeLong(protocol, this.stickerId);
      }

      // The attachment writes itself into the same protocol, between this struct's attachment
      // header and its stop marker.
      if (this.attachment != null) {
         protocol.writeFieldBegin(ATTACHMENT_FIELD);
         this.attachment.write(protocol);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }
}
