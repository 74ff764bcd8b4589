/*
 * The app's notification builder: NotificationCompat.Builder made for a channel or from an
 * existing notification, with setFlag to set or clear one Notification flag.
 */
package app.messaging;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder2 extends NotificationCompat.Builder {
    public NotificationBuilder2(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder2(Notification notification, Context context) {
        super(context, notification);
    }

    /** Sets or clears one of the Notification flags that the builder has a setter for. */
    public static void setFlag(NotificationBuilder2 builder, int flag, boolean value) {
        switch (flag) {
            case Notification.FLAG_ONGOING_EVENT:
                builder.setOngoing(value);
                break;
            case Notification.FLAG_ONLY_ALERT_ONCE:
                builder.setOnlyAlertOnce(value);
                break;
            case Notification.FLAG_AUTO_CANCEL:
                builder.setAutoCancel(value);
                break;
            case Notification.FLAG_LOCAL_ONLY:
                builder.setLocalOnly(value);
                break;
            case Notification.FLAG_GROUP_SUMMARY:
                builder.setGroupSummary(value);
                break;
            default:
                throw new IllegalArgumentException("No builder setter for notification flag " + flag);
        }
    }
}
