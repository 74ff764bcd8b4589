/*
 * Holds a float scale factor and an int retry count with value equality. The no-arg constructor
 * sets 3.4f and 1, while the int constructor leaves 0.0f and 0, so objects from the two
 * constructors never compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ScaleConfig extends DataClassSuper {
    public float scaleFactor;
    public int retryCount;

    public ScaleConfig() {
        super(0);
        scaleFactor = 3.4f;
        retryCount = 1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScaleConfig)) return false;
        ScaleConfig that = (ScaleConfig) other;
        // Float.compare agrees with floatToIntBits in hashCode: NaN equals NaN, and 0.0f differs
        // from -0.0f, so equal objects keep equal hashes.
        return Float.compare(this.scaleFactor, that.scaleFactor) == 0
            && this.retryCount == that.retryCount;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(scaleFactor) * 31;
        result += retryCount;
        // The last term takes no input from this object.
        return result * 31 + BoolHash.defaultHash();
    }

    // Leaves the fields at their zero values.
    public ScaleConfig(int ignored) {
        super(0);
    }

}
