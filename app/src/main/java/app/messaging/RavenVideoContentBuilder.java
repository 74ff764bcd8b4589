/*
 * Fills in a video content message with a numeric view mode and an attachment. Both setters edit
 * the instance from getMutableInstance(this) and record presence in bitField0_: bit 1 for the view
 * mode and bit 2 for the attachment. Either can be set alone or repeated, and a later call
 * replaces the earlier value.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment;

public final class RavenVideoContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public RavenVideoContentBuilder() {
      super(AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent.DEFAULT_INSTANCE);
   }

   /**
    * Any long is accepted without a range check, and bit 1 is set even for 0.
    */
   public void setViewMode(long viewMode_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent video = (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent.ATTACHMENT_FIELD_NUMBER;
      video.bitField0_ |= 1;
      video.viewMode_ = viewMode_;
   }

   public void setAttachment(AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent video = (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent.ATTACHMENT_FIELD_NUMBER;
      // The attachment is stored by reference before bit 2 is set. Null is not rejected.
      video.attachment_ = attachment_;
      video.bitField0_ |= 2;
   }
}
