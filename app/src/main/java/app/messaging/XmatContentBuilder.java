/*
 * Sets the text of a text content message. setText edits the instance from
 * getMutableInstance(this) and records presence with bit 1 of bitField0_.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat;

public final class XmatContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public XmatContentBuilder() {
      super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat.DEFAULT_INSTANCE);
   }

   public void setText(String text_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat xmat = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat.TEXT_FIELD_NUMBER;
      xmat.bitField0_ |= 1;
      // No null check is made, and a repeated call replaces the text.
      xmat.text_ = text_;
   }
}
