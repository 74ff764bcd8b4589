/*
 * Mutable flag paired with a millisecond timestamp. Equality uses both fields, and the hash seeds
 * with the flag and then mixes in the timestamp.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class TimedFlag extends DataClassSuper {
    public boolean flag;
    public long timestampMs;

    public TimedFlag() {
        super(0);
        this.flag = false;
        this.timestampMs = 0L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            return obj instanceof TimedFlag &&
                    this.flag == ((TimedFlag) obj).flag &&
                    this.timestampMs == ((TimedFlag) obj).timestampMs;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return HatchChatUtils.hashLongInto(this.timestampMs,
                BooleanHashHelper.hashBoolean(this.flag));
    }

    /**
     * Yields the same false and 0 values as the no-argument constructor, through Java defaults
     * rather than explicit stores.
     */
    public TimedFlag(int ignored) {
        super(0);
    }
}
