/*
 * An int count paired with a boolean flag, equal only when both match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntFlagPair2 extends DataClassSuper {
    public int count;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntFlagPair2) && this.count == ((IntFlagPair2) obj).count && this.enabled == ((IntFlagPair2) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // count*31 is the seed, and BooleanHashHelper folds the enabled flag into it; count=4
        // gives a seed of 124.
        return BooleanHashHelper.hashBooleanWithSeed(this.enabled, this.count * 31);
    }

    public IntFlagPair2() {
        super(0);
    }
}
