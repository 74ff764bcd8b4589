/*
 * Supplies the text and identity of a type 13 notification built from NotificationData2.
 * resolveText takes the message text out of the consumer application payload and returns a
 * TextResult, or an ErrorResult6 with reason edit_message_text_missing when the text is empty. The
 * notification id joins thread id, message id and timestamp; the notification is dismissible and
 * has no context.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;

public final class MsysNotificationContentParser implements NotificationVariant {
   public NotificationData2 notification;

   @Override
   public Object resolveText(Continuation continuation) {
      ConsumerApplicationOuterClass$ConsumerApplication application = this.notification.application;
      // A missing application throws an illegal-state error instead of being defaulted, unlike the
      // payload and message below.
      if (application == null) {
         throw CollectionFactory.throwNullIllegalState();
      }

      ConsumerApplicationOuterClass$ConsumerApplication$Payload payload = application.payload_;
      // Default instances replace a null payload or a null message, so the chain reaches a text
      // field even when either one is absent.
      Common$MessageText message = (payload == null
            ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE : payload).getContent().getMessageContent().message_;
      String content = (message == null ? Common$MessageText.DEFAULT_INSTANCE : message).text_;
      ContentResult result;
      // A zero-length text produces an error result instead of a notification with an empty body.
      if (TextChecks.checkedLength(content) == 0) {
         Logger4.warn("MsysNotificationContentParser", "Edit message text is missing");
         ErrorResult6 errorResult = new ErrorResult6();
         result = errorResult;
         errorResult.reason = "edit_message_text_missing";
      } else {
         Preconditions.checkNotNull(content);
         TextResult textResult = new TextResult();
         result = textResult;
         textResult.text = content;
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   @Override
   public NotificationContext getNotificationContext() {
      return null;
   }

   @Override
   public String getNotificationId() {
      NotificationData2 notification = this.notification;
      // Example: thread 5, message m1 and timestamp 1000 give act_notification_id_5_m1_1000.
      return Strings.concatSixStrings("act_notification_id_", notification.threadId, "_", notification.messageId, "_", notification.timestampMs);
   }

   @Override
   public int getType() {
      return 13;
   }

   @Override
   public boolean isDismissible() {
      return true;
   }
}
