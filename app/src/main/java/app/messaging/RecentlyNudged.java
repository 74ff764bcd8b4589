/*
 * A nudge-skip reason holding the hours since the last nudge as one double, which is its whole
 * identity.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RecentlyNudged extends DataClassSuper implements NudgeSkipReason {
    public double hours;

    public RecentlyNudged() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentlyNudged)) {
            return false;
        }
        RecentlyNudged that = (RecentlyNudged) other;
        // The same Double.compare rule as InsufficientInactivity applies: NaN matches NaN, and 0.0
        // differs from -0.0.
        if (Double.compare(this.hours, that.hours) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return DoubleHasher.hashDouble(this.hours);
    }

    @Override
    public String toString() {
        // The text labels the value hoursSinceLastNudge, although the field is named hours.
        return MiscUtils.closeParen(StringBuilders.startWith("RecentlyNudged(hoursSinceLastNudge=").append(this.hours));
    }

}
