/*
 * Reports whether a live location session is still running: an expiry of -1 counts as never
 * expiring, and any other expiry must lie after the current time.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.LiveLocationSession;

public abstract class LiveSessionUtil {
    public static final boolean isSessionActive(LiveLocationSession liveLocationSession) {
        long j = liveLocationSession.expiresAtMillis;
        if (j == -1 || j > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }
}
