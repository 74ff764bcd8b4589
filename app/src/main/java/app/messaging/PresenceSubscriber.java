/*
 * Follows the presence of a list of users and tells its listener of changes, at most once per
 * interval: a change while a notification is pending only updates the ids that it will report.
 */
package app.messaging;

import android.os.Handler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PresenceSubscriber {

    /** Told of the followed users once a rate-limited notification runs. */
    public interface Listener {
        void onPresenceChanged(List<Long> userIds);
    }

    public final Handler handler;
    public final long minIntervalMs;
    public final Listener listener;
    public List<Long> userIds = Collections.emptyList();
    /** The pending notification, or null when none is scheduled. */
    public Runnable scheduledTask;

    public PresenceSubscriber(Handler handler, long minIntervalMs, Listener listener) {
        this.handler = handler;
        this.minIntervalMs = minIntervalMs;
        this.listener = listener;
    }

    public void subscribe(List<Long> ids) {
        this.userIds = new ArrayList<>(ids);
        if (scheduledTask == null) {
            Runnable task = new PresenceRateLimitNotifyRunnable(this);
            scheduledTask = task;
            handler.postDelayed(task, minIntervalMs);
        }
    }

    public static void notifyPresenceChanged(PresenceSubscriber subscriber) {
        subscriber.listener.onPresenceChanged(subscriber.userIds);
    }
}
