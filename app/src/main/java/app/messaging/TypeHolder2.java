/*
 * Holds a label with y and x ints; equality requires all three fields to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypeHolder2 extends DataClassSuper {
    public String label;
    public int y;
    public int x;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TypeHolder2) {
            TypeHolder2 other = (TypeHolder2) obj;
            return Preconditions2.areEqual(this.label, other.label) && this.y == other.y && this.x == other.x;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a label hash of 7 with y 1 and x 4 gives (7 + 1) * 31 + 4 = 252, and x is
        // the only field added after the multiplier.
        return (CoroutineUtils.hashCodeOrZero(this.label) + this.y) * 31 + this.x;
    }

    public TypeHolder2() {
        super(0);
    }
}
