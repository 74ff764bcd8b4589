/*
 * Holds a label with y and x ints, and all three must match for equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Position extends DataClassSuper {
    public String label;
    public int y;
    public int x;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Position) {
            Position other = (Position) obj;
            return Preconditions2.areEqual(this.label, other.label) && this.y == other.y && this.x == other.x;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // If the label hash were 10, with y 2 and x 3, the result would be (10 + 2) * 31 + 3 =
        // 375.
        return (CoroutineUtils.hashCodeOrZero(this.label) + this.y) * 31 + this.x;
    }

    public Position() {
        super(0);
    }
}
