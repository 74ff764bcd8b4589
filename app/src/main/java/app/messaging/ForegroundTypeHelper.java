/*
 * Starts the service in the foreground keeping only bit 30 and the low twelve bits of the type;
 * 0x1001 becomes 0x001.
 */
package app.messaging;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundTypeHelper {
    public static void startForegroundWithType(Notification notification, Service service, int startId, int flags) {
        if (flags != 0) {
            flags &= 0x40000fff;
        }
        service.startForeground(startId, notification, flags);
    }
}
