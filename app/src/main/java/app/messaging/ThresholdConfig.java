/*
 * Value holding an enabled flag and three int thresholds, start, count and limit, compared and
 * hashed on all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThresholdConfig extends DataClassSuper {
    public final boolean enabled;
    public final int start;
    public final int count;
    public final int limit;

    /**
     * Defaults to disabled, with start and count 0 and limit Integer.MAX_VALUE.
     */
    public ThresholdConfig() {
        this(false, 0, 0, Integer.MAX_VALUE);
    }

    public ThresholdConfig(boolean z, int i, int i2, int i3) {
        super(0);
        this.enabled = z;
        this.start = i;
        this.count = i2;
        this.limit = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThresholdConfig) {
                ThresholdConfig thresholdConfig = (ThresholdConfig) obj;
                return this.enabled == thresholdConfig.enabled && this.start == thresholdConfig.start && this.count == thresholdConfig.count && this.limit == thresholdConfig.limit;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With b the boolean hash, start 2, count 3 and limit 4 this gives ((b + 2) * 31 + 3) * 31
        // + 4 = 961b + 2019; large values simply wrap in int arithmetic.
        return ((((BooleanHashHelper.hash(this.enabled) + this.start) * 31) + this.count) * 31) + this.limit;
    }
}
