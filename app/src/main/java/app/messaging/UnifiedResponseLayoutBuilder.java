/*
 * Fills in a unified response layout message with a payload string and a shareable flag. Each
 * setter takes the message from getMutableInstance(this), ORs its presence bit into bitField0_ and
 * stores the value. The payload's bit is 2 and the flag's bit is 1, the reverse of the method
 * order. Calls are independent, and a repeated call replaces the value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout;

public final class UnifiedResponseLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public UnifiedResponseLayoutBuilder() {
      super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout.DEFAULT_INSTANCE);
   }

   /**
    * Setting only the payload leaves bit 1 clear. A null payload is stored unchecked.
    */
   public void setUnifiedResponsePayload(String unifiedResponsePayload_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout unifiedResponseXMALayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout.IS_SHAREABLE_FIELD_NUMBER;
      unifiedResponseXMALayout.bitField0_ |= 2;
      unifiedResponseXMALayout.unifiedResponsePayload_ = unifiedResponsePayload_;
   }

   /**
    * Bit 1 is recorded even for false, so an explicit false is distinguishable from never setting
    * the flag.
    */
   public void setIsShareable(boolean isShareable_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout unifiedResponseXMALayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageUnifiedResponseXMALayout.IS_SHAREABLE_FIELD_NUMBER;
      unifiedResponseXMALayout.bitField0_ |= 1;
      unifiedResponseXMALayout.isShareable_ = isShareable_;
   }
}
