/*
 * Four integer insets (left, top, right and bottom) with value equality over all of them.
 */
package app.messaging;

public final class InsetsValues2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public String toString() {
        StringBuilder rawTable = StringBuilders.newBuilderWrapped("InsetsValues(left=");
        rawTable.append(this.left);
        rawTable.append(", top=");
        rawTable.append(this.top);
        rawTable.append(", right=");
        rawTable.append(this.right);
        rawTable.append(", bottom=");
        return IntTail.appendAndClose(rawTable, this.bottom);
    }

    public int hashCode() {
        // Uses a 31-multiplier chain in left, top, right, bottom order, so insets 1, 2, 3, 4 hash
        // to ((1*31+2)*31+3)*31+4 = 31810. Large values wrap silently under int arithmetic.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsValues2)) {
            return false;
        }
        InsetsValues2 insetsValues2 = (InsetsValues2) other;
        return this.left == insetsValues2.left && this.top == insetsValues2.top && this.right == insetsValues2.right && this.bottom == insetsValues2.bottom;
    }
}
