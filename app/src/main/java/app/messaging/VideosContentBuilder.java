/*
 * Fills in a videos content message. addVideos appends entries to the repeated videos_ list, and
 * setTextBody sets the optional text body under presence bit 1. Both edit the instance from
 * getMutableInstance(this) and can be interleaved freely.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos;

public final class VideosContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public VideosContentBuilder() {
      super(AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent.DEFAULT_INSTANCE);
   }

   /**
    * Entries are appended in call order with no duplicate or null check. The repeated list has no
    * presence bit, so bitField0_ is untouched.
    */
   public void addVideos(AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos videos) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent content = (AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent.TEXT_BODY_FIELD_NUMBER;
      ProtoList videos_ = content.videos_;
      // Replace an immutable list with a mutable copy before adding
      if (!((AbstractProtoList)videos_).isMutable) {
         videos_ = ProtoParser2.mutableCopy(videos_);
         // Storing the copy back into content is needed: without it, the add below would go into a
         // list the message no longer holds, and the entry would be lost.
         content.videos_ = videos_;
      }

      // A later call copies again only if the stored list still reports it is not mutable.
      videos_.add(videos);
   }

   public void setTextBody(String textBody_) {
      AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent content = (AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent)AbstractMessageBuilder2.getMutableInstance(this);
      int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent.TEXT_BODY_FIELD_NUMBER;
      content.bitField0_ |= 1;
      // A null text body is stored as given.
      content.textBody_ = textBody_;
   }
}
