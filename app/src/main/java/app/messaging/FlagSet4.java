/*
 * Three mutable booleans with a shared all-false instance built once at class load. Equality and
 * hash read the fields in a fixed order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class FlagSet4 extends DataClassSuper {
    /**
     * Shared constant, but its fields are public and writable, so a write through it changes the
     * value that every user of empty sees.
     */
    public static final FlagSet4 empty;
    public boolean first;
    public boolean second;
    public boolean third;

    static {
        FlagSet4 set = new FlagSet4();
        set.first = false;
        set.second = false;
        set.third = false;
        // The volatile write orders the three field stores before empty is assigned and becomes
        // visible.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        empty = set;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlagSet4)) return false;

        FlagSet4 other = (FlagSet4) obj;
        return this.first == other.first &&
                this.second == other.second &&
                this.third == other.third;
    }

    @Override
    public int hashCode() {
        int h1 = BooleanHashHelper.hashBoolean(this.first);
        int h2 = BooleanHashHelper.hashBooleanWithSeed(this.second, h1);
        // first seeds the hash, second is mixed in with it as the seed, and third is folded in
        // last.
        return BooleanHashHelper.hashBooleanInto(this.third, h2);
    }

    public FlagSet4() {
        super(0);
    }
}
