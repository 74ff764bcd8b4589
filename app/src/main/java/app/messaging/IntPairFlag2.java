/*
 * Two ints plus a flag, compared field by field as primitives.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPairFlag2 extends DataClassSuper {
    public int first;
    public int second;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof IntPairFlag2) {
            IntPairFlag2 other = (IntPairFlag2) obj;
            return this.first == other.first && this.second == other.second && this.enabled == other.enabled;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, first 2 and second 5 give (2 * 31 + 5) * 31 = 2077, which
        // combineBooleanHash then combines with the flag.
        return BooleanHashHelper.combineBooleanHash(this.enabled, (this.first * 31 + this.second) * 31);
    }

    public IntPairFlag2() {
        super(0);
    }
}
