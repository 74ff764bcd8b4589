/*
 * Fills in an expired placeholder layout protobuf message. The constructor seeds the builder with
 * that type's default instance. Each setter gets the message to edit from
 * AbstractMessageBuilder2.getMutableInstance(this), ORs a presence bit into bitField0_ and stores
 * the value. The setters are independent, so they can run in any order, and a repeated call
 * overwrites the earlier value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout;

public final class ExpiredPlaceholderLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public ExpiredPlaceholderLayoutBuilder() {
      super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout.DEFAULT_INSTANCE);
   }

   /**
    * Presence bit 1 marks the caption as set. The string is not checked, so null is stored as
    * given.
    */
   public void setCaptionBodyText(String captionBodyText_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout expiredPlaceholderXMALayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout.CAPTION_BODY_TEXT_FIELD_NUMBER;
      expiredPlaceholderXMALayout.bitField0_ |= 1;
      expiredPlaceholderXMALayout.captionBodyText_ = captionBodyText_;
   }

   /**
    * Uses presence bit 2, so once both setters have run, the low bits of bitField0_ hold 1 | 2 = 3
    * in either order.
    */
   public void setEyebrowText(String eyebrowText_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout expiredPlaceholderXMALayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout.CAPTION_BODY_TEXT_FIELD_NUMBER;
      expiredPlaceholderXMALayout.bitField0_ |= 2;
      expiredPlaceholderXMALayout.eyebrowText_ = eyebrowText_;
   }
}
