/*
 * Marks a run of text from start to end with its direction flag isRtl, and all three fields define
 * equality.
 */
package app.messaging;

public final class BidiRun {
    public boolean isRtl;
    public int start;
    public int end;

    public String toString() {
        StringBuilder rawTable = StringBuilders.newBuilderWrapped("BidiRun(start=");
        rawTable.append(this.start);
        rawTable.append(", end=");
        rawTable.append(this.end);
        rawTable.append(", isRtl=");
        rawTable.append(this.isRtl);
        return MiscUtils.closeParen(rawTable);
    }

    public int hashCode() {
        // Positions are folded first: start 2 and end 7 give (2*31+7)*31 = 2139. The direction
        // flag is then combined into that value last.
        return BooleanHashHelper.combineBooleanHash(this.isRtl, ((this.start * 31) + this.end) * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) other;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }
}
