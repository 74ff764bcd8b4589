/*
 * Records the intrinsics object for one paragraph together with the start and end indices it
 * covers. Equality covers all three fields.
 */
package app.messaging;

public final class ParagraphIntrinsicInfo {
    public StateQuery25 intrinsics;
    public int startIndex;
    public int endIndex;

    public String toString() {
        StringBuilder rawTable = StringBuilders.newBuilderWrapped("ParagraphIntrinsicInfo(intrinsics=");
        rawTable.append(this.intrinsics);
        rawTable.append(", startIndex=");
        rawTable.append(this.startIndex);
        rawTable.append(", endIndex=");
        return IntTail.appendAndClose(rawTable, this.endIndex);
    }

    public int hashCode() {
        // startIndex is added to the intrinsics seed before the multiply and endIndex after it.
        // For example, seed S with start 2 and end 5 hashes to (S+2)*31+5.
        return (HashCodes.objectSeed(this.intrinsics) + this.startIndex) * 31 + this.endIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) other;
        return Preconditions2.areEqual(this.intrinsics, paragraphIntrinsicInfo.intrinsics) && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }
}
