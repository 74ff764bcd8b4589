/*
 * The app-state listener of the push-notification presence job: it is built with the job and
 * keeps it, so that app-state changes reach the job's presence store, session and cache.
 */
package X;

import app.messaging.AppStateSettings;

import com.facebook.messaging.msys.pushnotifications.presence.NotificationPresenceAppJob;

public final class NotificationPresenceListener implements AppStateSettings {
    public final NotificationPresenceAppJob job;

    public NotificationPresenceListener(NotificationPresenceAppJob job) {
        this.job = job;
    }
}
