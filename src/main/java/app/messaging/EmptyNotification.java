/*
 * Notification variant of type 2 that has no content or spec and is always silent; only its tag
 * depends on the notification data.
 */
package app.messaging;

public final class EmptyNotification implements NotificationVariant {
   public NotificationData2 notification;

   @Override
   public int getType() {
      return 2;
   }

   @Override
   public Object buildContent(ContentContinuation continuation) {
      return EmptyResult.INSTANCE;
   }

   @Override
   public NotificationContext getSpec() {
      return null;
   }

   @Override
   public String getTag() {
      NotificationData2 notification = this.notification;
      // The tag joins the ids with underscores, e.g. ids 7, 42 and m1 give
      // "act_notification_id_7_42_m1"; notification must be set before this is called.
      return StringConcat.concat("act_notification_id_", notification.notificationId, "_", notification.threadId, "_", notification.messageId);
   }

   @Override
   public boolean isSilent() {
      return true;
   }
}
