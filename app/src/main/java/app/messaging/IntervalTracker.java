/*
 * Measures closed and open intervals within a window ending at the caller's now. Both queries
 * first discard intervals ending at or before now minus windowMs, so each call shrinks the deque
 * for good and a later call with an earlier now cannot see them again.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import kotlin.collections.ArrayDeque;

// Tracks {start, end} intervals plus an optional open interval that began at startTime.
public final class IntervalTracker {
    public ArrayDeque intervals;
    public long lastEventTime;
    /**
     * Long.MIN_VALUE marks that no interval is open.
     */
    public long startTime;
    public long windowMs;

    public final int countQualifying(long now, long minDuration) {
        long cutoff = now - this.windowMs;
        // Drop intervals that ended before the window starts.
        while (!this.intervals.isEmpty() && ((long[]) this.intervals.first())[1] <= cutoff) {
            this.intervals.removeFirst();
        }
        int count = 0;
        Iterator iterator = this.intervals.iterator();
        while (iterator.hasNext()) {
            long[] interval = (long[]) iterator.next();
            // A closed interval counts on its full length even if it began before the cutoff; the
            // ++count < 0 test catches int overflow.
            if (interval[1] - interval[0] >= minDuration && ++count < 0) {
                IterationGuard.throwCountOverflow();
                throw ThrowHelper.createAndThrow();
            }
        }
        // With minDuration of zero or less, an open interval counts even when now precedes
        // startTime, since the elapsed time is clamped to zero.
        if (!isStarted() || getElapsedSince(now) < minDuration) {
            return count;
        }
        return count + 1;
    }

    @NeverInline
    public final long getElapsedSince(long now) {
        if (isStarted()) {
            return Math.max(0L, now - this.startTime);
        }
        return 0L;
    }

    @NeverInline
    public final boolean isStarted() {
        return this.startTime != Long.MIN_VALUE;
    }

    public final long totalDuration(long now, long minDuration) {
        long cutoff = now - this.windowMs;
        // Drop intervals that ended before the window starts.
        while (!this.intervals.isEmpty() && ((long[]) this.intervals.first())[1] <= cutoff) {
            this.intervals.removeFirst();
        }
        long total = 0;
        Iterator iterator = this.intervals.iterator();
        while (iterator.hasNext()) {
            long[] interval = (long[]) iterator.next();
            if (interval[1] - interval[0] >= minDuration) {
                // Only the part after the cutoff is added: with cutoff 4000, {3800, 4300} adds 300
                // though its qualifying length is 500.
                total += interval[1] - Math.max(interval[0], cutoff);
            }
        }
        if (isStarted() && now > this.startTime && getElapsedSince(now) >= minDuration) {
            total += now - Math.max(this.startTime, cutoff);
        }
        return total;
    }
}
