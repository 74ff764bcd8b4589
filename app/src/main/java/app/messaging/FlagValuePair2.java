/*
 * Immutable pair of a delay in milliseconds and an enabled flag, with equality and hashing over
 * both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagValuePair2 extends DataClassSuper {
    public final long delayMillis;
    public final boolean enabled;
    public FlagValuePair2(long delayMillis, boolean enabled) {
        super(0);
        this.delayMillis = delayMillis;
        this.enabled = enabled;
    }
    /**
     * Same reference is equal. Otherwise both delayMillis and enabled must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FlagValuePair2) {
                FlagValuePair2 pair = (FlagValuePair2) o;
                if (delayMillis == pair.delayMillis && enabled == pair.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(delayMillis);
        return ArgChecks.combineBoolean(enabled, result);
    }
    /**
     * Defaults to a zero delay with enabled false.
     */
    public FlagValuePair2() {
        this(0L, false);
    }
}
