/*
 * Fills in a dataclass layout message with a dataclass string and a shareable flag. Both setters
 * edit the instance from getMutableInstance(this). Presence is bit 2 for the string and bit 1 for
 * the flag, and a repeated call overwrites the value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout;

public final class XmaLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public XmaLayoutBuilder() {
      super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout.DEFAULT_INSTANCE);
   }

   /**
    * Setting only the dataclass leaves bit 1 clear. Null is stored unchecked.
    */
   public void setXmaDataclass(String xmaDataclass_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout xmaLayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout.IS_SHAREABLE_FIELD_NUMBER;
      xmaLayout.bitField0_ |= 2;
      xmaLayout.xmaDataclass_ = xmaDataclass_;
   }

   /**
    * Bit 1 is set even for false.
    */
   public void setIsShareable(boolean isShareable_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout xmaLayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout.IS_SHAREABLE_FIELD_NUMBER;
      xmaLayout.bitField0_ |= 1;
      xmaLayout.isShareable_ = isShareable_;
   }
}
