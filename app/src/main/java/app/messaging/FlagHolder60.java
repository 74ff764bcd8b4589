/*
 * Wraps one mutable boolean whose value alone decides equality; the hash is seeded by
 * BooleanHashHelper, and a new instance starts with the flag cleared.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagHolder60 extends DataClassSuper {

    public boolean flag;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlagHolder60) && this.flag == ((FlagHolder60) obj).flag;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int seed = BooleanHashHelper.initialSeed();
        // The seed is scaled by 32*31 before mixing. With seed 1, mixBoolean receives 992, and the
        // seed is then added back onto its result.
        return BooleanHashHelper.mixBoolean(this.flag, (seed * 31 + seed) * 31) + seed;
    }

    /**
     * The argument is unused.
     */
    public FlagHolder60(int i) {
        this();
    }

    public FlagHolder60() {
        super(0);
        this.flag = false;
    }
}
