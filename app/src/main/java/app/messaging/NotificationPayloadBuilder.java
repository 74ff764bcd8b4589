/*
 * Builds a LoggingPayload for a jewel notification. It first packs the absolute position and score
 * into a fresh ranking params object. It then sets the jewel-notification source with the uid, and
 * attaches the badging, jewel notification and ranking params under the keys "badging",
 * "jewel_notification" and "ranking".
 */
package app.messaging;

public final class NotificationPayloadBuilder extends LogParams2 {
  public NotificationPayloadBuilder() {}

  public static LoggingPayload buildNotificationPayload(LogParams2 badging,
      LogParams2 jewelNotification, Double score,
      Long absolutePosition, String uid) {
    LogParams2 ranking = new NotificationPayloadBuilder(0);
    ranking.putLong("absolute_position", absolutePosition);
    ranking.putDouble("score", score);

    LoggingPayload payload = new LoggingPayload(0);
    payload.putSource(ActionSource2.JEWEL_NOTIFICATION, uid);
    payload.putParams(badging, "badging");
    payload.putParams(jewelNotification, "jewel_notification");
    payload.putParams(ranking, "ranking");
    return payload;
  }

  public NotificationPayloadBuilder(int i) {}
}
