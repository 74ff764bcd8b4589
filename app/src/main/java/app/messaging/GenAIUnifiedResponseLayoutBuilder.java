/*
 * Fills in a unified response layout message with a payload string and a shareable flag. Each
 * setter edits the instance from getMutableInstance(this) and records presence in bitField0_. The
 * bits do not follow the order of the methods: the payload uses bit 2 and the flag uses bit 1.
 * Calls may come in any order, and a later call replaces the value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout;

public final class GenAIUnifiedResponseLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public GenAIUnifiedResponseLayoutBuilder() {
      super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout.DEFAULT_INSTANCE);
   }

   /**
    * Setting only the payload adds just 2 to bitField0_, which leaves the flag's bit 1 clear. A
    * null payload is stored unchecked.
    */
   public void setUnifiedResponsePayload(String unifiedResponsePayload_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout unifiedResponseXMALayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout.IS_SHAREABLE_FIELD_NUMBER;
      unifiedResponseXMALayout.bitField0_ |= 2;
      unifiedResponseXMALayout.unifiedResponsePayload_ = unifiedResponsePayload_;
   }

   /**
    * Bit 1 is set even for false, so an explicit false can be told apart from a flag that was
    * never set.
    */
   public void setIsShareable(boolean isShareable_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout unifiedResponseXMALayout = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout.IS_SHAREABLE_FIELD_NUMBER;
      unifiedResponseXMALayout.bitField0_ |= 1;
      unifiedResponseXMALayout.isShareable_ = isShareable_;
   }
}
