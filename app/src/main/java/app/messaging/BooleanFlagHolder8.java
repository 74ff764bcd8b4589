/*
 * Wraps a single boolean isEnabled as a value type, with two constructors. Equality and hash
 * depend only on the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class BooleanFlagHolder8 extends DataClassSuper {

    public boolean isEnabled;

    /**
     * Sets the flag to false explicitly before the fence, so the write completes before the
     * instance can be seen by others.
     */
    public BooleanFlagHolder8() {
        super(0);
        this.isEnabled = false;
        // store fence so the field write is visible before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanFlagHolder8)) {
            return false;
        }
        BooleanFlagHolder8 o = (BooleanFlagHolder8) other;
        if (this.isEnabled == o.isEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashBooleanValue(this.isEnabled);
    }

    /**
     * marker is ignored. This constructor skips both the explicit write and the fence, which
     * leaves isEnabled at Java's default of false.
     */
    public BooleanFlagHolder8(int marker) {
        super(0);
    }
}
