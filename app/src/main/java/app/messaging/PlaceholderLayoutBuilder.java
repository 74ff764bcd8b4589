/*
 * Fills in a placeholder layout message with a caption body and a title. The constructor seeds it
 * with the default instance. Each setter edits the instance from getMutableInstance(this), ORs its
 * presence bit into bitField0_ and stores the string. The calls are independent, and a repeated
 * call overwrites the earlier value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout;

public final class PlaceholderLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public PlaceholderLayoutBuilder() {
      super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout.DEFAULT_INSTANCE);
   }

   /**
    * Caption presence is bit 1, and a null caption is stored without a check.
    */
   public void setCaptionBodyText(String captionBodyText_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout placeholderXMALayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout.CAPTION_BODY_TEXT_FIELD_NUMBER;
      placeholderXMALayout.bitField0_ |= 1;
      placeholderXMALayout.captionBodyText_ = captionBodyText_;
   }

   /**
    * Title presence is bit 2, so after both setters bitField0_ holds 3 in its low bits, whatever
    * the order.
    */
   public void setTitleText(String titleText_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout placeholderXMALayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePlaceholderXMALayout.CAPTION_BODY_TEXT_FIELD_NUMBER;
      placeholderXMALayout.bitField0_ |= 2;
      placeholderXMALayout.titleText_ = titleText_;
   }
}
