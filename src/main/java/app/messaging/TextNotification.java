/*
 * Builds a plain-text notification from the consumer application's text content. getType returns 3
 * for forwarded messages, 4 when metadata bit 256 is set, and otherwise 0. buildContent wraps the
 * text in a string resource when that same bit is set. It has no spec, its tag is built from the
 * notification, message and thread ids, and it is never silent.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata;

import redex.$StoreFenceHelper;

public final class TextNotification implements NotificationVariant {
   public NotificationData2 notification;

   @Override
   public int getType() {
      MsgApplication$MessageApplication$Metadata metadata = this.notification.messageApplication.metadata_;
      byte type;
      // Forwarded takes precedence, so a forwarded message with bit 256 set is type 3, not 4.
      if ((metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata).isForwarded_) {
         type = 3;
      } else if (((metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata).bitField0_ & 256) != 0) {
         type = 4;
      } else {
         type = 0;
      }

      return type;
   }

   @Override
   public Object buildContent(ContentContinuation continuation) {
      ConsumerApplicationOuterClass$ConsumerApplication application = this.notification.consumerApplication;
      // A consumer application is required; without one a null exception is thrown. A missing
      // payload is read as the default instance.
      if (application != null) {
         ConsumerApplicationOuterClass$ConsumerApplication$Payload payload = application.payload_;
         String text = (payload == null ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE : payload).getContent().getTextContent().text_;
         NullChecks.checkNotNull(text);
         NotificationData2 notification = this.notification;
         MsgApplication$MessageApplication$Metadata metadata = notification.messageApplication.metadata_;
         // The bit that makes getType return 4 also wraps the text with a resource string through
         // withStringResource.
         if (((metadata == null ? MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE : metadata).bitField0_ & 256) != 0) {
            text = CommonUtils.withStringResource(notification.context, text, 2132030448);
         }

         NullChecks.checkNotNullResult(text);
         TextResult result = new TextResult();
         result.text = text;
         // The volatile write orders the store to result.text before the result is returned.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return result;
      } else {
         throw CollectionFactory.newNullException();
      }
   }

   @Override
   public NotificationContext getSpec() {
      return null;
   }

   @Override
   public String getTag() {
      NotificationData2 notification = this.notification;
      return StringConcat.concat("act_notification_id_", notification.notificationId, "_", notification.threadId, "_", notification.messageId);
   }

   @Override
   public boolean isSilent() {
      return false;
   }
}
