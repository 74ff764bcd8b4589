/*
 * Pairs an EnumMap of values with a ModeEnum, and bases both equality and hashing on the two
 * fields together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.EnumMap;

public final class EnumMapHolder extends DataClassSuper {
    public EnumMap valueMap; // EnumMap of values
    public ModeEnum mode; // Enum mode

    // equals override
    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise maps must match through
        // Preconditions2.areEqual and modes by reference, and a null or foreign object gives
        // false.
        if (this != other) {
            boolean equal;
            if (other instanceof EnumMapHolder) {
                EnumMapHolder otherHolder = (EnumMapHolder) other;
                if (Preconditions2.areEqual(this.valueMap, otherHolder.valueMap) && this.mode == otherHolder.mode) {
                    equal = true;
                    return equal;
                }
            }
            equal = false;
            return equal;
        }
        return true;
    }

    // hashCode override
    @Override
    public int hashCode() {
        // Starts from the map's hash and mixes in the mode with CoroutineUtils.combineHash.
        int hashValueMap = CoroutineUtils.hashOf(this.valueMap);
        return CoroutineUtils.combineHash(this.mode, hashValueMap);
    }

    public EnumMapHolder() {
        super(0);
    }
}
