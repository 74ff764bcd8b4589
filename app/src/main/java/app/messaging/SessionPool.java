/*
 * Tracks a 32-slot pool along with counters and a three-step timestamp history, and publishes them
 * as an immutable SnapshotState inside a StateHolder15. The holder sits in a volatile field, so a
 * reader gets a whole snapshot at once. flushState copies the current fields into a new holder,
 * and reset clears the pool and then calls flushState.
 */
package app.messaging;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class SessionPool {
    public final Function0 clock;
    public volatile StateHolder15 state;
    public final PoolSlot[] slots;
    public int size;
    public int head;
    public int epoch;
    public int filled;
    public long offset;
    public long lastTime;
    public long prevTime;
    public long startTime;
    public Long pendingKey;

    public SessionPool() {
        Function0 f = ElapsedRealtimeClock.INSTANCE;
        this.clock = f;
        this.slots = new PoolSlot[32];
        SnapshotState initial = new SnapshotState(0, 0, 0L, 0L, 0L, 0L, 0L, false);
        this.state = new StateHolder15(initial, null);
    }

    /**
     * Maps pool fields onto the snapshot: filled becomes generation, epoch becomes count, offset
     * becomes timestampMs and sizeBytes is always 0. The enabled flag comes from
     * CollectionFactory.isNotNull on the pending key.
     */
    public static final void flushState(SessionPool pool) {
        Long key = pool.pendingKey;
        int generation = pool.filled;
        long timestampMs = pool.offset;
        boolean enabled = CollectionFactory.isNotNull(key);
        SnapshotState snapshot = new SnapshotState(generation, pool.epoch, timestampMs, 0L, pool.startTime, pool.prevTime, pool.lastTime, enabled);
        pool.state = new StateHolder15(snapshot, key);
    }

    public final void reset() {
        // Read before pendingKey is cleared below, because it decides whether the epoch and the
        // time history shift.
        boolean hadPending = CollectionFactory.isNotNull(this.pendingKey);
        this.pendingKey = null;
        Arrays.fill(this.slots, 0, 32, (Object)null);
        this.head = 0;
        this.size = 0;
        this.filled = 0;
        this.offset = 0L;
        // For example, start 30, prev 20 and last 10 become start -1, prev 30 and last 20, and
        // epoch grows by one.
        if (hadPending) {
            this.epoch++;
            this.lastTime = this.prevTime;
            this.prevTime = this.startTime;
            this.startTime = -1L;
        }
        flushState(this);
    }
}
