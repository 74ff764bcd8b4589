/*
 * Posts a SessionUpdateTask to the network context for each onTime call that passes the throttle
 * test.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.NetworkSession;

// Throttles session activity updates so they are not dispatched on every tick.
public final class ThrottledSessionUpdater implements TimeListener {
    public final NetworkSession session;
    public final String sessionName;
    public final long minInterval;
    public final long minDelta;
    /**
     * Starts at 0, so the first elapsed value equals the current time.
     */
    public long lastTick;

    public ThrottledSessionUpdater(NetworkSession session, String sessionName, long minInterval, long minDelta) {
        this.minInterval = minInterval;
        this.minDelta = minDelta;
        this.session = session;
        this.sessionName = sessionName;
    }

    @Override
    public void onTime(long currentTime) {
        long elapsed = currentTime - this.lastTick;
        // Skips only when the gap since the last dispatch is under minInterval and currentTime is
        // also under minDelta. For example, with minInterval 100, minDelta 1000 and a last tick of
        // 0, a call at 50 is skipped, 150 dispatches and 200 is skipped; from 1000 on, every call
        // dispatches.
        if (elapsed < this.minInterval && currentTime < this.minDelta) {
            return;
        }
        // lastTick is updated before the task is posted, while the elapsed value passed to the
        // task is the gap measured before this update.
        this.lastTick = currentTime;
        NetworkSession networkSession = this.session;
        String name = this.sessionName;
        long minDelta = this.minDelta;
        Execution.executeOnNetworkContext(new SessionUpdateTask(networkSession, name, elapsed, currentTime, minDelta), 0, 0L, false);
    }
}
