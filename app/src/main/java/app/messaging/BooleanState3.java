/*
 * Wraps a single enabled flag that starts as false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class BooleanState3 extends DataClassSuper {
    public boolean enabled;

    public BooleanState3() {
        super(0);
        this.enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanState3) || this.enabled != ((BooleanState3) obj).enabled) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // baseHash() is scaled by 31 and the hash of the flag is added, so only the flag varies
        // the result between instances.
        return BooleanHashHelper.boolHash(this.enabled)
                + BooleanHashHelper.baseHash() * 31;
    }

    /**
     * This overload sets nothing itself; enabled keeps Java's default of false, the same as in the
     * no-argument constructor.
     */
    public BooleanState3(int i) {
        super(0);
    }
}
