/*
 * Records one edit as a pre range (preStart, preEnd) together with an original range
 * (originalStart, originalEnd). Equality covers all four ints.
 */
package app.messaging;

public final class Change {
    public int preStart;
    public int preEnd;
    public int originalStart;
    public int originalEnd;

    public String toString() {
        return IntTail.appendAndClose(StringBuilders.newBuilderWrapped("Change(preStart=").append(this.preStart).append(", preEnd=").append(this.preEnd).append(", originalStart=").append(this.originalStart).append(", originalEnd="), this.originalEnd);
    }

    public int hashCode() {
        // Uses the same 31-multiplier chain, so preStart 0, preEnd 5, originalStart 0 and
        // originalEnd 3 give ((0*31+5)*31+0)*31+3 = 4808.
        return ((this.preStart * 31 + this.preEnd) * 31 + this.originalStart) * 31 + this.originalEnd;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Change)) {
            return false;
        }
        Change change = (Change) obj;
        return this.preStart == change.preStart && this.preEnd == change.preEnd && this.originalStart == change.originalStart && this.originalEnd == change.originalEnd;
    }
}
