/*
 * Immutable pair of a flag and a count, with equality and hash over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagCount extends DataClassSuper {
    public final boolean enabled;
    public final int count;

    public FlagCount(boolean enabled, int count) {
        super(0);
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagCount)) return false;
        FlagCount that = (FlagCount) other;
        return this.enabled == that.enabled
            && this.count == that.count;
    }

    @Override
    public int hashCode() {
        // count is added without a multiplier, so with the same flag, count 3 hashes exactly three
        // above count 0.
        return BoolHash.seed(enabled) + count;
    }

}
