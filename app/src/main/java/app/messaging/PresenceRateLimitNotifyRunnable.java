/*
 * Runs a deferred presence notification. It clears the subscriber's scheduled task, then notifies
 * of a presence change.
 */
package app.messaging;

public final class PresenceRateLimitNotifyRunnable implements Runnable {
    public final PresenceSubscriber subscriber;

    public PresenceRateLimitNotifyRunnable(PresenceSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        PresenceSubscriber subscriber = this.subscriber;
        // The task is cleared first, so the subscriber no longer holds it while the notification
        // runs.
        subscriber.scheduledTask = null;

        PresenceSubscriber.notifyPresenceChanged(subscriber);
    }
}
