/*
 * Immutable pair of cap spacing and baseline spacing values, with value equality.
 */
package app.messaging;

public final class BaselineCap extends BaselineCapStyle {
    public final long baselineSpacing;
    public final long capSpacing;

    /**
     * The argument order is cap spacing first, then baseline spacing, the reverse of the field
     * declarations.
     */
    public BaselineCap(long j, long j2) {
        this.capSpacing = j;
        this.baselineSpacing = j2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaselineCap)) {
            return false;
        }
        BaselineCap baselineCap = (BaselineCap) obj;
        if (this.capSpacing == baselineCap.capSpacing && this.baselineSpacing == baselineCap.baselineSpacing) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        long j = this.capSpacing;
        long j2 = this.baselineSpacing;
        // Each long is folded as Long.hashCode does, XOR of its high and low words, and the two
        // are then combined with 31. Cap 1 and baseline 2 give 1*31+2 = 33.
        return ((int) (j ^ (j >>> 32))) * 31 + (int) (j2 ^ (j2 >>> 32));
    }

    public String toString() {
        // Both values are shown through Dimension.toDisplayString rather than printed as raw
        // longs.
        return PairFormatter.formatPair("BaselineCap(capSpacing=", Dimension.toDisplayString(this.capSpacing), ", baselineSpacing=", Dimension.toDisplayString(this.baselineSpacing));
    }
}
