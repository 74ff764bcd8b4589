/*
 * Two booleans compared position by position, so (true, false) and (false, true) are different
 * values.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BoolPair extends DataClassSuper {
    public boolean first;
    public boolean second;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof BoolPair) {
            BoolPair other = (BoolPair) obj;
            return this.first == other.first && this.second == other.second;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // first's booleanHash is the seed, and combineBooleanHash then adds second, in the same
        // first-then-second order as equals.
        return BooleanHashHelper.combineBooleanHash(this.second, BooleanHashHelper.booleanHash(this.first));
    }

    public BoolPair() {
        super(0);
    }
}
