/*
 * Two booleans with value equality, hashed enabled first and then visible.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class BoolPair2 extends DataClassSuper {
    public boolean isEnabled;
    public boolean isVisible;

    public BoolPair2() {
        super(0);
        // Explicit false matches the zero value, so both constructors produce equal objects with
        // equal hashes.
        isEnabled = false;
        isVisible = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoolPair2)) return false;
        BoolPair2 that = (BoolPair2) other;
        return this.isEnabled == that.isEnabled
            && this.isVisible == that.isVisible;
    }

    @Override
    public int hashCode() {
        int result = BoolHash.seed(isEnabled);
        // The two flags go through different calls, so (true, false) and (false, true) are not
        // hashed the same way.
        return BoolHash.finish(isVisible, result);
    }

    // Leaves the fields at their zero values.
    public BoolPair2(int ignored) {
        super(0);
    }

}
