/*
 * Immutable column/row pair with value equality, a hash that agrees with that equality, and a text
 * form that joins the two numbers with an x separator.
 */
package app.messaging;

public final class GridPosition2 {
    public final int column;
    public final int row;

    public GridPosition2(int column, int row) {
        this.column = column;
        this.row = row;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GridPosition2)) {
            return false;
        }
        GridPosition2 tc = (GridPosition2) obj;
        if (!(this.column == tc.column && this.row == tc.row)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return Strings2.concatIntIntString(this.column, this.row, "x");
    }

    @Override
    public int hashCode() {
        // Column 2, row 3 hashes to 2*31+3 = 65; equal positions always hash equal because both
        // fields feed the hash.
        return (this.column * 31) + this.row;
    }
}
