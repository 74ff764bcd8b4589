/*
 * Describes a list marker by its length, marker character and indent. All three are primitives and
 * are compared directly.
 */
package app.messaging;

public final class ListMarkerInfo {
    public int markerLength;
    public char markerChar;
    public int markerIndent;

    public String toString() {
        StringBuilder rawTable = StringBuilders.newBuilderWrapped("ListMarkerInfo(markerLength=");
        rawTable.append(this.markerLength);
        rawTable.append(StringTable2.getStringByIndex(202));
        rawTable.append(this.markerChar);
        rawTable.append(", markerIndent=");
        return IntTail.appendAndClose(rawTable, this.markerIndent);
    }

    public int hashCode() {
        // The char is widened to its code. For example, length 1, '-' (45) and indent 2 hash to
        // (1*31+45)*31+2 = 2358.
        return (((this.markerLength * 31) + this.markerChar) * 31) + this.markerIndent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListMarkerInfo)) {
            return false;
        }
        ListMarkerInfo listMarkerInfo = (ListMarkerInfo) other;
        return this.markerLength == listMarkerInfo.markerLength && this.markerChar == listMarkerInfo.markerChar && this.markerIndent == listMarkerInfo.markerIndent;
    }
}
