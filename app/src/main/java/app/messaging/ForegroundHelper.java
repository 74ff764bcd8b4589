/*
 * Starts the service in the foreground with its type masked to the low eight bits; 0x101 becomes
 * 0x01.
 */
package app.messaging;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundHelper {
    public static void startForegroundCompat(Notification notification, Service service, int startId, int flags) {
        if (flags != 0) {
            flags &= 255;
        }
        service.startForeground(startId, notification, flags);
    }
}
