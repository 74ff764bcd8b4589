/*
 * A reason for skipping a nudge, holding a single double, hours, that alone decides equality, hash
 * and text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class InsufficientInactivity extends DataClassSuper implements NudgeSkipReason {
    public double hours;

    public InsufficientInactivity() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsufficientInactivity)) {
            return false;
        }
        InsufficientInactivity that = (InsufficientInactivity) other;
        // Using Double.compare rather than == makes NaN equal to NaN and tells 0.0 apart from
        // -0.0.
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
        // The printed label is hoursSinceLastMessage, not the field name hours.
        return MiscUtils.closeParen(StringBuilders.startWith("InsufficientInactivity(hoursSinceLastMessage=").append(this.hours));
    }

}
