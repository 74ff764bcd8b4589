/*
 * Boolean wrapper with the same value equality as BooleanValue3, but its hash folds a
 * helper-supplied seed into the base hash several times.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanFlagValue extends DataClassSuper {
    public boolean flag;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BooleanFlagValue) {
                if(this.flag == ((BooleanFlagValue)other).flag) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int base = BooleanHashHelper.hashBase(this.flag);
        int seed = BooleanHashHelper.hashSeed();
        // With base b and seed s, the result is ((((b+s)*31+s)*31+s)*31+s)*31+s, computed in int
        // arithmetic where overflow wraps silently.
        return ((((base + seed) * 0x1F + seed) * 0x1F + seed) * 0x1F + seed) * 0x1F + seed;
    }

    public BooleanFlagValue() {
        super(0);
    }
}
