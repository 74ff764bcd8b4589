/*
 * Pairs a duration and a timestamp, both longs, with a ThreadSyncState6 snapshot. equals checks
 * the two longs before delegating to the state's own equality through areEqual. hashCode combines
 * the fields in that same order, ending with the state.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedEntry2 extends DataClassSuper {

    public long durationMs;
    public ThreadSyncState6 state;
    public long timestampMs;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedEntry2)) {
            return false;
        }
        TimedEntry2 o = (TimedEntry2) other;
        if (this.durationMs == o.durationMs) {
            if (this.timestampMs == o.timestampMs) {
                // Because the longs come first, the nested equals runs only when both numbers
                // already match.
                if (Preconditions2.areEqual(this.state, o.state)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = StringFormatter3.hashLong(this.durationMs);
        h = StringFormatter3.combineLong(this.timestampMs, h);
        return CoroutineUtils.combineHash(this.state, h);
    }

    public TimedEntry2() {
        super(0);
    }
}
