/*
 * Four flags and an int level, equal only when all five match, with a hash that draws on every
 * field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagSet6 extends DataClassSuper {
    public boolean flagC;
    public boolean flagB;
    public boolean flagD;
    public int level;
    public boolean flagA;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlagSet6) && this.flagC == ((FlagSet6) obj).flagC && this.flagB == ((FlagSet6) obj).flagB && this.flagD == ((FlagSet6) obj).flagD && this.level == ((FlagSet6) obj).level && this.flagA == ((FlagSet6) obj).flagA;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // flagC starts the chain, then flagB and flagD are mixed in turn.
        int flagsHash = BooleanHashHelper.mixBoolean(this.flagD, BooleanHashHelper.mixBoolean(this.flagB, BooleanHashHelper.booleanHash(this.flagC)));
        // the seed term is mixed in twice
        int seed = BooleanHashHelper.seedHash();
        // The flag hash plus the seed is scaled by 31, the seed is added again, and the value is
        // scaled twice more around the level, so level=1 adds 31 to the final seed; flagA is
        // folded in last.
        return BooleanHashHelper.hashBooleanWithSeed(this.flagA, ((((flagsHash + seed) * 31 + seed) * 31 + this.level) * 31));
    }

    public FlagSet6() {
        super(0);
    }
}
